package com.alveza.ghost.text.activities;

// Action 0 opens the main screen, any other action is the splash timeout
public final class SplashRunnable implements Runnable {
    public final int action;
    public final SplashActivity splash;

    public SplashRunnable(SplashActivity splash, int action) {
        this.action = action;
        this.splash = splash;
    }

    @Override
    public final void run() {
        // Action 0 is posted after the open ad; action 1 is the 5-second timeout.
        switch (action) {
            case 0:
                splash.openMain();
                return;
            default:
                splash.onSplashTimeout();
        }
    }
}
