/*
 * Carries the splash screen, its handler and the timeout runnable into the ads layer, so
 * onAdsInitialized later gets the same handler and runnable the splash gave it.
 */
package callbacks;

import android.os.Handler;

import com.alveza.ghost.text.activities.SplashActivity;
import com.alveza.ghost.text.ads.Callback;

/**
 * The splash's ads callback; action 5 reports the ads ready, which cancels the splash timeout.
 */
public final class SplashAdsCallback implements Callback {
    public final SplashActivity splash;
    public final Handler handler;
    public final Runnable timeoutRunnable;
    public final int action;

    public SplashAdsCallback(SplashActivity splash, Handler handler, Runnable timeoutRunnable, int action) {
        this.splash = splash;
        this.handler = handler;
        this.timeoutRunnable = timeoutRunnable;
        this.action = action;
    }

    @Override
    public void callback() {
        // Any action other than 5 makes callback() do nothing.
        if (action == 5) {
            splash.onAdsInitialized(handler, timeoutRunnable);
        }
    }
}
