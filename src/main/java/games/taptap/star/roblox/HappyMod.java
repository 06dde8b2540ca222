/*
 * Application subclass that starts the Google Mobile Ads SDK and OneSignal once per process. It
 * also holds, as static fields, the ad settings that SplashActivity overwrites from the remote
 * config and that the other screens read.
 */
package games.taptap.star.roblox;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

public class HappyMod extends Application {

    /**
     * These defaults stay in force when the config fetch fails: the Facebook SDK, no promo screen
     * and empty ad unit ids.
     */
    public static String network="facebook";
    public static String promo="false";
    public static String ratin="true";
    public static String inter2="";
    public static String inter3="";
    public static String native1="";
    public static String native2="";
    public static String ban1="";


    @Override
    public void onCreate() {
        super.onCreate();
        // The completion listener is empty, so nothing waits for the SDK to finish initializing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal_id));

    }

}
