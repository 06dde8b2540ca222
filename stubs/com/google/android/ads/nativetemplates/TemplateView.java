// Stand-in for Google's native ad templates (not published): no real ads.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Shows the placeholder in place of the ad.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        if (getChildCount() == 0) inflate(getContext(), R.layout.ad_placeholder, this);
    }
}
