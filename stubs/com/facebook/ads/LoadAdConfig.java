// Stand-in for the Audience Network SDK (not served with this API): no network and no real ads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What buildLoadAdConfig() builds for InterstitialAd and NativeAd, and the load they share.
 */
public class LoadAdConfig {

    /** Milliseconds that a load takes; 0 unless a test sets it. */
    public static long latency = 0;

    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    /**
     * After latency on the main looper: for a non-empty placement id runs loaded, then onAdLoaded;
     * for an empty one onError.
     */
    void load(Ad ad, String placementId, Runnable loaded) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (placementId.isEmpty()) listener.onError(ad, new AdError("No placement id"));
            else {
                loaded.run();
                listener.onAdLoaded(ad);
            }
        }, latency);
    }
}
