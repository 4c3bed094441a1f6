/*
 * Manages one cached interstitial through static state: the ad, its load time, the loading and
 * showing flags, and the flagQC cooldown gate. loadInter fetches a new ad when none is cached or
 * the cached one is more than four hours old. showAdsFull shows the ad only if it is present and
 * fresh, nothing is loading or showing, and flagQC is 1. Dismissal starts a 30-second cooldown and
 * preloads the next ad. On every path the caller's callback runs once the step ends, even when the
 * step is skipped, so the caller's flow can continue.
 */
package com.alveza.ghost.text.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alveza.ghost.text.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

public class InterAds {

    private static final String INTER_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String INTER_TEST_ID = "ca-app-pub-3940256099942544/1033173712";

    private static InterstitialAd mInterstitialAd;

    private static long loadTimeAd;

    private static boolean isLoading;
    /**
     * 1 allows showing and 0 blocks it during the cooldown started by startDelay.
     */
    public static int flagQC = 1;

    private static boolean isShowing;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared Runnable, so removeCallbacks can cancel a pending cooldown reset.
     */
    private static final Runnable runnable = () -> resetFlagQC();

    public static void resetFlagQC() {
        flagQC = 1;
    }

    public static void clearLoading() {
        isLoading = false;
    }

    public static void setShowing(boolean show) {
        isShowing = show;
    }

    /**
     * Re-enables showing at once and drops every pending message on the main-thread handler, not
     * only the reset.
     */
    public static void clearFlag() {
        flagQC = 1;
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
    }

    public static void setLoadTimeAd(long loadTimeAd) {
        InterAds.loadTimeAd = loadTimeAd;
    }

    public static void setInterstitialAd(InterstitialAd interstitialAd) {
        mInterstitialAd = interstitialAd;
    }

    private static AdRequest getAdRequest() {
       return new AdRequest.Builder().build();
    }

    private static boolean isAdsOverdue() {
        Date dateNow = new Date();
        long thisTime = dateNow.getTime();
        // Four hours is 14,400,000 ms; an ad loaded at time T is overdue from T + 14,400,001 ms.
        long time = 1000 * 60 * 60 * 4;
        return (thisTime - loadTimeAd) > time;
    }

    /**
     * With no ad cached, loading is allowed; with an ad cached, only a stale one allows a reload.
     */
    private static boolean isCanLoadAds() {
        if (isLoading) return false;
        if (isShowing) return false;
        if (mInterstitialAd == null) return true;
        return isAdsOverdue();
    }

    public static boolean isCanShowAds() {
        if (isLoading) return false;
        if (isShowing) return false;
        if (flagQC == 0) return false;
        if (mInterstitialAd == null) return false;
        return !isAdsOverdue();
    }

    public static boolean isShowing() {
        return isShowing;
    }

    public static void loadInter(Context context, Callback callback) {
        if (BillingHelper.get().isPro()) {
            if (callback != null) {
                callback.callback();
            }
            return;
        }

        if (isCanLoadAds()){
            // The old ad is dropped first, so isCanShowAds stays false while the new load runs.
            mInterstitialAd = null;
            isLoading = true;
            InterstitialAd.load(
                    context,
                    INTER_ID,
                    getAdRequest(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            super.onAdLoaded(ad);
                            mInterstitialAd = ad;
                            isLoading = false;
                            Date dateNow = new Date();
                            // The age limit counts from load completion, not from the request.
                            InterAds.setLoadTimeAd(dateNow.getTime());
                            if (callback != null) {
                                callback.callback();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            setInterstitialAd(null);
                            clearLoading();
                            if (callback != null) {
                                callback.callback();
                            }
                        }
                    });
        } else {
            // Reached when a fresh ad is cached or a load or show is already in progress; the
            // callback then runs at once.
            if (callback != null) {
                callback.callback();
            }
        }
    }

    /**
     * Requires mInterstitialAd to be non-null, which showAdsFull ensures through isCanShowAds.
     */
    private static void showAds(Activity context, Callback callback) {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                InterAds.setInterstitialAd(null);
                setShowing(false);
                if (callback != null) {
                    callback.callback();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                context.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                super.onAdDismissedFullScreenContent();
                setShowing(false);
                InterAds.setInterstitialAd(null);
                // Showing is cleared and the ad dropped before the preload, because otherwise
                // isCanLoadAds would return false and nothing would load.
                InterAds.startDelay();
                InterAds.loadInter(context, null);
                if (callback != null) {
                    callback.callback();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // isShowing becomes true only here, so between show() and this callback it is
                // still false.
                InterAds.setShowing(true);
            }
        });
        mInterstitialAd.show(context);
        context.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }

    public static void showAdsFull(Activity context, Callback callback) {
        if (BillingHelper.get().isPro()) {
            if (callback != null) {
                callback.callback();
            }
            return;
        }

        if (isCanShowAds()) {
            showAds(context, callback);
        } else if (callback != null) {
            callback.callback();
        }

    }

    public static void startDelay() {
        // Removing the earlier reset first restarts the 30000 ms window instead of stacking
        // resets.
        flagQC = 0;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 30000);
    }
}
