// Stand-in for the Audience Network SDK (not served with this API): no network and no real ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    /**
     * The placeholder in place of the ad.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return View.inflate(context, R.layout.ad_placeholder, null);
    }
}
