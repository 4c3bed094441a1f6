/* Stand-in for Google Mobile Ads, which no registry here serves: no network and no ad server. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The view of a native ad; the stand-in's ads have no content to bind to its views. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void setHeadlineView(View headlineView) {
    }

    public void setBodyView(View bodyView) {
    }

    public void setCallToActionView(View callToActionView) {
    }

    public void setIconView(View iconView) {
    }

    /**
     * Binds nothing, whereas Mobile Ads registers the ad with this view here.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
