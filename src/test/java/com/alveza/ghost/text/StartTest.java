package com.alveza.ghost.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alveza.ghost.text.activities.MainActivity;
import com.alveza.ghost.text.activities.SplashActivity;
import com.alveza.ghost.text.ads.FixOpenAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: the launcher activity runs the splash through to the home screen, which it prints
 * with the labels of its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the launcher SplashActivity until it opens the home screen, and returns that screen. */
    public static MainActivity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Started intents come newest first: the home screen, then the screen behind the open ad.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Intent behindAd = shadowOf(splash).getNextStartedActivity();
        assertEquals(FixOpenAdsActivity.class.getName(), behindAd.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    static void buttons(View view, List<String> labels) {
        if (view instanceof Button) {
            labels.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }

    @Test
    public void launcherOpensHomeScreen() {
        MainActivity home = start();
        List<String> labels = new ArrayList<>();
        buttons(home.findViewById(android.R.id.content), labels);
        System.out.println("In front: " + home.getClass().getSimpleName());
        System.out.println("Buttons: " + labels);
        assertEquals(8, labels.size());
    }
}
