// Stand-in for the AdMob SDK (not served with this API): no network and no real ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    /** Milliseconds that a load takes; 0 unless a test sets it. */
    public static long latency = 0;

    private final long loadedAt = SystemClock.uptimeMillis();
    private FullScreenContentCallback callback;

    /**
     * Loads for a non-empty ad unit id and fails for an empty one, after latency on the main looper.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId.isEmpty()) loadCallback.onAdFailedToLoad(new LoadAdError());
            else loadCallback.onAdLoaded(new InterstitialAd());
        }, latency);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad and then dismisses it, as if the user closed it at once; each step reads the
     * callback that is set when it runs. An ad expires an hour after it loads and then fails to show.
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (SystemClock.uptimeMillis() - loadedAt > 3600000) {
            main.post(() -> {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError());
            });
            return;
        }
        main.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        main.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
