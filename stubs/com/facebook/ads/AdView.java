// Stand-in for the Audience Network SDK (not served with this API): no network and no real ads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner: a load for a non-empty placement id shows the placeholder, an empty one shows nothing.
 */
public class AdView extends FrameLayout {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        if (!placementId.isEmpty())
            new Handler(Looper.getMainLooper()).post(() -> inflate(getContext(), R.layout.ad_placeholder, this));
    }
}
