/*
 * Shows a splash screen with a filling progress bar, then moves to MainActivity. It proceeds on
 * whichever comes first: onSplashTimeout after 5 s, or onAdsInitialized once open-ad setup reports
 * back. isStart makes proceed run at most once. isRunning, tracked through onResume and onPause,
 * decides whether an open ad may be shown first or MainActivity opens directly. SplashRunnable
 * brings the delayed steps back here: action 1 for the timeout, action 0 to open main after the
 * ad.
 */
package com.alveza.ghost.text.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.ads.Callback;
import com.alveza.ghost.text.ads.OpenAds;

import callbacks.SplashAdsCallback;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {
    /**
     * True between onResume and onPause. Set again in onCreate so the first proceed sees the
     * screen as visible.
     */
    private boolean isRunning = false;
    /**
     * Set by proceed, so a later timeout or init report does nothing.
     */
    private boolean isStart;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }
        setContentView(R.layout.activity_splash);
        isRunning = true;

        isStart = false;
        // The no-argument Handler binds to the current thread's looper, here the main thread.
        Handler handler = new Handler();
        // Move on after 5 seconds even if the ads never finish initializing
        Runnable splashTimeoutRunnable = new SplashRunnable(this, 1);
        handler.postDelayed(splashTimeoutRunnable, 5000);
        // onAdsInitialized takes this same handler and runnable so it can cancel the pending
        // timeout.
        OpenAds.initOpenAds(this, new SplashAdsCallback(this, handler, splashTimeoutRunnable, 5));

        initLoading();
    }

    private void initLoading() {
        ProgressBar pbLoading = findViewById(R.id.pb_loading);
        Handler handler = new Handler();
        // Advance the progress bar by one step every 10 ms
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the activity is destroyed, the chain of posts stops.
                if (!isDestroyed() && pbLoading != null) {
                    // At most 500 steps of 10 ms each, about 5 s, the same span as the splash
                    // timeout.
                    if (pbLoading.getProgress() < 500) {
                        pbLoading.setProgress(pbLoading.getProgress() + 1);
                        handler.postDelayed(this, 10);
                    }
                }
            }
        }, 10);
    }

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
    }

    void openMain() {
        // finish removes the splash so back from MainActivity does not return to it.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    void onSplashTimeout() {
        if (!isStart) {
            proceed();
        }
    }

    public void onAdsInitialized(Handler handler, Runnable splashTimeoutRunnable) {
        // Cancelling the timeout first keeps it from calling proceed later. isStart still covers
        // the case where the timeout already ran.
        handler.removeCallbacks(splashTimeoutRunnable);
        if (!isStart) {
            proceed();
        }
    }

    private void showOpenAdsThenMain() {
        if (OpenAds.isCanShowOpenAds()) {
            OpenAds.showOpenAds(this, new Callback() {
                @Override
                public void callback() {
                    // Once the open ad calls back, MainActivity opens 400 ms later on the main
                    // thread through SplashRunnable action 0.
                    new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(SplashActivity.this, 0), 400);
                }
            });
        } else {
            openMain();
        }
    }

    private void proceed() {
        isStart = true;
        // When the splash is not in the foreground, no ad is shown and MainActivity starts
        // straight away.
        if (isRunning) {
            showOpenAdsThenMain();
        } else {
            openMain();
        }
    }
}
