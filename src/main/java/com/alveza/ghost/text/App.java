/*
 * Keeps the running Application in a static field and starts the billing connection once, at
 * process start.
 */
package com.alveza.ghost.text;

import android.app.Application;

import com.alveza.ghost.text.ads.BillingHelper;

public class App extends Application {
    private static App app;

    /**
     * The running application, for code that reads SharedPreferences without a context of its own.
     */
    public static App get() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, get() returns null; it is set before connect() starts.
        app = this;
        BillingHelper.get().connect();
    }
}
