/* Stand-in for Google Mobile Ads, which no registry here serves: no network and no ad server. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Answers on the main looper that initialization is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        FullScreenAd.answer(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
