// Stand-in for the AdMob SDK (not served with this API): no network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Loads a native ad for a non-empty ad unit id; an empty one loads nothing.
 */
public class AdLoader {

    private String adUnitId;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public void loadAd(AdRequest adRequest) {
        if (!adUnitId.isEmpty())
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd()));
    }

    public static class Builder {

        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            loader.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
