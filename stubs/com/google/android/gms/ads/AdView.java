// Stand-in for the AdMob SDK (not served with this API): no network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner: a load for a non-empty ad unit id shows the placeholder, an empty one shows nothing.
 */
public class AdView extends FrameLayout {

    private String adUnitId = "";

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (!adUnitId.isEmpty())
            new Handler(Looper.getMainLooper()).post(() -> inflate(getContext(), R.layout.ad_placeholder, this));
    }
}
