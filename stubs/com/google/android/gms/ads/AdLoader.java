/* Stand-in for Google Mobile Ads, which no registry here serves: no network and no ad server. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads; each load answers on the main looper with a native ad that has no content. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Always yields an empty native ad, never onAdFailedToLoad, and the ad unit id is ignored.
     */
    public void loadAd(AdRequest adRequest) {
        FullScreenAd.answer(() -> listener.onNativeAdLoaded(new NativeAd()));
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
