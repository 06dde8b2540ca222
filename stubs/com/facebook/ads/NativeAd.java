// Stand-in for the Audience Network SDK (not served with this API): no network and no real ads.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this, placementId, () -> { });
    }
}
