/*
 * Keeps at most one app-open ad in a static field shared by all callers. initOpenAds fills it,
 * isCanShowOpenAds tells whether one is waiting, and showOpenAds takes it out and shows it, so the
 * calls go in that order. Each path ends by running the caller's Callback once the outcome is
 * known: the ad loaded, failed to load, was dismissed or failed to show.
 */
package com.alveza.ghost.text.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAds {

    private static final String OPEN_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    /**
     * Set on a successful load, and cleared on a failed load and as soon as showOpenAds takes it.
     */
    private static AppOpenAd appOpenAd;

    /**
     * Initializes the ads, then loads the app-open ad; the callback runs once the load has answered
     * either way. Pro users get no ad, and the callback runs at once.
     */
    public static void initOpenAds(Activity activity, Callback callback) {
        if (BillingHelper.get().isPro()) {
            callback.callback();
            return;
        }

        // The load starts only in initialize's completion listener, so the ads SDK is initialized
        // before any ad is requested.
        MobileAds.initialize(activity, initializationStatus -> AppOpenAd.load(activity, OPEN_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        callback.callback();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        appOpenAd = null;
                        callback.callback();
                    }
                }));
    }

    public static boolean isCanShowOpenAds() {
        // Checks pro status as well as the loaded ad, so a pro user never gets true.
        return appOpenAd != null && !BillingHelper.get().isPro();
    }

    /**
     * Shows the loaded ad with FixOpenAdsActivity held behind it; that screen stops when the ad
     * closes, and then the callback runs. An ad is shown once.
     */
    public static void showOpenAds(Activity activity, Callback callback) {
        // Precondition: an ad must be loaded, because ad is dereferenced without a null check.
        // Clearing the field before showing means a second call cannot show the same ad.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                FixOpenAdsActivity.stop();
                callback.callback();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                FixOpenAdsActivity.stop();
                callback.callback();
            }
        });
        FixOpenAdsActivity.start(activity);
        ad.show(activity);
    }
}
