// Stand-in for the Audience Network SDK (not served with this API): no network and no real ads.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
