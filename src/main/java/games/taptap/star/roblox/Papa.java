/*
 * Throws a RuntimeException at construction unless the Base64-decoded string from the native sasa
 * library equals the given argument.
 */
package games.taptap.star.roblox;

import android.util.Base64;

public class Papa {

    static {
        System.loadLibrary("sasa");
    }

    public Papa(String sasa) {
        String p1 = new String(Base64.decode(this.getMama(), Base64.DEFAULT));
        if(!p1.equals(sasa))
            throw new RuntimeException();
    }

    public native String getMama();

}
