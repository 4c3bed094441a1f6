/* Stand-in for Google Mobile Ads, which no registry here serves: no network and no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; a load answers on the main looper with a loaded ad that shows nothing. */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always succeeds, even with no size or unit id set, which Mobile Ads rejects.
     */
    public void loadAd(AdRequest adRequest) {
        FullScreenAd.answer(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
