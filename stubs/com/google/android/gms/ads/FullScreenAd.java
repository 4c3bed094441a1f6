/* Stand-in for Google Mobile Ads, which no registry here serves: no network and no ad server. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad with no content: loads answer on the main looper, and show() reports the ad
 * shown, then dismissed.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            // Dismisses on the next main-looper turn, without the user closing anything.
            answer(shown::onAdDismissedFullScreenContent);
        }
    }
}
