/*
 * Places an adaptive banner in the activity's adView_container and switches a loading placeholder
 * (tv_loading with view_d) around it. loadBannerAds is the entry point. For pro users it only
 * hides the placeholder. Otherwise it replaces the container's children with a new AdView sized by
 * getAdSize, starts the load, and lets the listener show or hide the container and placeholder on
 * load, failure or click. hideBannerLoading also sets the placeholder's minimum height to the
 * banner height, so the placeholder takes up the same space as the banner.
 */
package com.alveza.ghost.text.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alveza.ghost.text.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAds {

    private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String BANNER_TEST_ID = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Removes any banner from the container but leaves the container's visibility and the
     * placeholder as they are.
     */
    public static void clearBanner(Activity context) {
        LinearLayout adViewContainer = context.findViewById(R.id.adView_container);
        adViewContainer.removeAllViews();
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Turns the screen width from pixels into dp, which the adaptive size call expects.
     */
    public static AdSize getAdSize(Activity context) {

        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Truncates, for example 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static void hideBannerLoading(Activity ctx, boolean isHide) {
        TextView tvLoading = ctx.findViewById(R.id.tv_loading);
        // The minimum height is set on every call, including when hiding, so a later show already
        // has the banner height.
        tvLoading.setMinimumHeight(getAdSize(ctx).getHeightInPixels(ctx));
        if (isHide) {
            tvLoading.setVisibility(View.GONE);
            ctx.findViewById(R.id.view_d).setVisibility(View.GONE);
        } else {
            tvLoading.setVisibility(View.VISIBLE);
            ctx.findViewById(R.id.view_d).setVisibility(View.VISIBLE);
        }
    }

    public static void loadBannerAds(Activity ctx) {
        // Pro status comes from stored billing flags, and no AdView is created for pro users.
        if (BillingHelper.get().isPro()) {
            hideBannerLoading(ctx, true);
            return;
        }

        AdView adView = new AdView(ctx);
        adView.setAdSize(getAdSize(ctx));
        adView.setAdUnitId(BANNER_ID);

        LinearLayout adViewContainer = ctx.findViewById(R.id.adView_container);
        // Clearing first keeps repeated calls from stacking several banners in the container.
        adViewContainer.removeAllViews();
        adViewContainer.addView(adView);

        AdRequest adRequest = getAdRequest();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A click hides the whole banner area and its placeholder.
                adViewContainer.setVisibility(View.GONE);
                BannerAds.hideBannerLoading(ctx, true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adViewContainer.setVisibility(View.GONE);
                BannerAds.hideBannerLoading(ctx, true);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // On load the banner is shown and the placeholder stays visible next to it.
                adViewContainer.setVisibility(View.VISIBLE);
                BannerAds.hideBannerLoading(ctx, false);
            }
        });
        // The placeholder is shown while the request is in flight, until a listener callback
        // changes it.
        BannerAds.hideBannerLoading(ctx, false);
    }
}
