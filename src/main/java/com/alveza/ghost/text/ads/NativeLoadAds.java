/*
 * Keeps a shared list of loaded native ads and binds the newest one into a NativeAdView layout.
 * loadNative starts an AdLoader request on a new thread. Each arriving ad is appended after the
 * list is trimmed to one older ad, so the list holds at most two ads. showNative takes the last
 * ad, requests its replacement right away, and fills the headline, body, call-to-action and icon
 * views. For pro users the stored ads are destroyed and the container is hidden.
 */
package com.alveza.ghost.text.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alveza.ghost.text.App;
import com.alveza.ghost.text.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class NativeLoadAds {
    private static final String NATIVE_ID = "YOUR_NATIVE_AD_UNIT_ID";
    private static final String NATIVE_TEST_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Written by the loader callback and read by showNative; after each add it holds at most two
     * ads.
     */
    private static final ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public static void startLoader(AdLoader loader) {
        loader.loadAd(getAdRequest());
    }

    public static ArrayList<NativeAd> getNativeAds() {
        return nativeAds;
    }

    private static AdRequest getAdRequest() {
       return new AdRequest.Builder().build();
    }

    public static void loadNative() {
        if (BillingHelper.get().isPro()) {
            // Destroys every cached ad before clearing, so none stays alive while the user is pro.
            for (NativeAd nativeAd : nativeAds) {
                nativeAd.destroy();
            }
            nativeAds.clear();
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(App.get(), NATIVE_ID).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // The last ad may still be showing; the ones before it are destroyed.
                while (nativeAds.size() > 1) {
                    nativeAds.remove(0).destroy();
                }
                // With [A, B] and C arriving, A is destroyed and the list becomes [B, C].
                nativeAds.add(nativeAd);
            }
        }).build();
        // The request is started from a new background thread rather than from the caller's
        // thread.
        new Thread(() -> startLoader(adLoader)).start();
    }

    public static void showNative(View view) {
        if (BillingHelper.get().isPro()) {
            view.findViewById(R.id.native_ads).setVisibility(View.GONE);
            return;
        }

        // No ad is cached yet, so the container is hidden and no new load is started here.
        if (nativeAds.size() == 0) {
            view.findViewById(R.id.native_ads).setVisibility(View.GONE);
            return;
        }

        // The shown ad stays in the list; with [C] shown and D arriving, the list becomes [C, D],
        // so C is not destroyed.
        NativeAd nativeAd = nativeAds.get(nativeAds.size() - 1);
        loadNative();

        view.findViewById(R.id.loading).setVisibility(View.GONE);

        NativeAdView adView = view.findViewById(R.id.native_ads).findViewById(R.id.ad_view);
        adView.setVisibility(View.VISIBLE);

        // Locate the views of the ad layout.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView call_to_action = adView.findViewById(R.id.ad_call_to_action);
        ImageView android_icon = adView.findViewById(R.id.ad_icon);

        // Register the views to the adView.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(call_to_action);
        adView.setIconView(android_icon);

        // A missing text field is shown as empty text.
        headline.setText(nativeAd.getHeadline() != null ? nativeAd.getHeadline() : "");
        body.setText(nativeAd.getBody() != null ? nativeAd.getBody() : "");
        call_to_action.setText(nativeAd.getCallToAction() != null ? nativeAd.getCallToAction() : "");

        CardView card_icon = adView.findViewById(R.id.cv_icon);

        // A drawable is preferred, then a URI; with neither, the icon card is hidden.
        if (nativeAd.getIcon() != null) {
            if (nativeAd.getIcon().getDrawable() != null) {
                card_icon.setVisibility(View.VISIBLE);
                android_icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            } else if (nativeAd.getIcon().getUri() != null) {
                card_icon.setVisibility(View.VISIBLE);
                android_icon.setImageURI(nativeAd.getIcon().getUri());
            } else {
                card_icon.setVisibility(View.GONE);
            }
        } else {
            card_icon.setVisibility(View.GONE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }
}
