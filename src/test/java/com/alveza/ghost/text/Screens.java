/*
 * Test helpers that drive the app through its UI under Robolectric. start runs the splash and
 * builds the home activity it launches; click and type act on views; the other helpers read text,
 * clipboard, dialogs, list rows and share intents. Each action idles the main looper for a second
 * afterwards, so posted work and fragment transactions finish before the next check. The last home
 * controller is kept in a static field, so rotate only works after start.
 */
package com.alveza.ghost.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.activities.MainActivity;
import com.alveza.ghost.text.activities.SplashActivity;
import com.alveza.ghost.text.ads.FixOpenAdsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Drives the app as a user does: from the launcher, through the screens. */
public final class Screens {
    /**
     * Controller of the home screen built by the latest start; rotate recreates it.
     */
    private static ActivityController<MainActivity> home;

    private Screens() {
    }

    public static void idle() {
        // Runs the main-looper tasks due within the next second, advancing the clock, so posts
        // delayed by less than a second run as well.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Runs the launcher SplashActivity until it opens the home screen, and returns that screen. */
    public static MainActivity start() {
        // setup drives the splash to resumed, and idle then runs what it posted, including the
        // activity starts checked below.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // Started intents come newest first: the home screen, then the screen behind the open ad.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Intent behindAd = shadowOf(splash).getNextStartedActivity();
        assertEquals(FixOpenAdsActivity.class.getName(), behindAd.getComponent().getClassName());
        // The splash must finish itself after starting both activities.
        assertTrue(splash.isFinishing());
        // The home activity is built from the very intent the splash sent, so any extras in it
        // reach the activity.
        home = Robolectric.buildActivity(MainActivity.class, main).setup();
        idle();
        return home.get();
    }

    /** Recreates the home screen, as a rotation does, and returns the new one. */
    public static MainActivity rotate() {
        MainActivity recreated = home.recreate().get();
        idle();
        return recreated;
    }

    public static void click(View view) {
        // performClick returns false when no click listener is set, so clicking an inert view
        // fails the test.
        assertTrue(view.performClick());
        idle();
    }

    /** Clicks a home menu button and returns the screen it opens. */
    public static Fragment open(MainActivity home, int buttonId) {
        click(home.findViewById(buttonId));
        return top(home);
    }

    public static Fragment top(MainActivity home) {
        // Screens are fragments in the R.id.main container, and null means home shows no screen.
        return home.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    public static void type(View root, int editTextId, String text) {
        ((TextView) root.findViewById(editTextId)).setText(text);
        idle();
    }

    public static String text(View root, int textViewId) {
        return ((TextView) root.findViewById(textViewId)).getText().toString();
    }

    public static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was ever copied, getPrimaryClip is
        // null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The copied dialog now showing, checked to show the text. */
    public static Dialog copiedDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text, text(dialog.getWindow().getDecorView(), R.id.tv_result));
        return dialog;
    }

    /** The row at a position of a list, laid out. */
    public static View row(View root, int recyclerViewId, int position) {
        RecyclerView list = root.findViewById(recyclerViewId);
        // Measured and laid out at 1080 × 20000 px, tall enough that rows far down a long list are
        // bound and findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(View root, int recyclerViewId) {
        // The adapter's count, which includes rows that are not laid out.
        return ((RecyclerView) root.findViewById(recyclerViewId)).getAdapter().getItemCount();
    }

    /** The text of the share intent the activity sent last. */
    public static String shared(Activity activity) {
        // Takes the newest started intent, so it must follow the share click before anything else
        // starts an activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }
}
