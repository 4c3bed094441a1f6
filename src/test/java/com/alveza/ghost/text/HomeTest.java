/*
 * Checks the home screen. Each menu button opens its screen and back returns home; back on home
 * asks before exiting; the pro button runs the purchase dialog with no purchase recorded; the rate
 * prompt follows the launch count; and the banner, interstitial and native ads appear. Every
 * launch goes through Screens.start, which runs the splash each time, so launches within one test
 * add up.
 */
package com.alveza.ghost.text;

import static com.alveza.ghost.text.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alveza.ghost.text.activities.MainActivity;
import com.alveza.ghost.text.ads.BillingHelper;
import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.ads.NativeLoadAds;
import com.alveza.ghost.text.blankText.BlankTextFragment;
import com.alveza.ghost.text.emojiLetter.EmojiLetterFragment;
import com.alveza.ghost.text.emoticons.EmoticonFragment;
import com.alveza.ghost.text.fancyText.FancyTextFragment;
import com.alveza.ghost.text.flipText.FlipTextFragment;
import com.alveza.ghost.text.ghostText.GhostTextFragment;
import com.alveza.ghost.text.widgets.BackDialog;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The latest dialog may already be dismissed, so this returns it only while it is showing, and
     * null otherwise.
     */
    private static Dialog showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void menuOpensEachScreenAndBackClosesIt() {
        MainActivity home = start();
        int[] buttons = {R.id.bt_ghost_text, R.id.bt_fancy_text, R.id.bt_flip_text, R.id.bt_emoticon,
                R.id.bt_emoji_letter, R.id.bt_blank_text};
        Class<?>[] screens = {GhostTextFragment.class, FancyTextFragment.class, FlipTextFragment.class,
                EmoticonFragment.class, EmojiLetterFragment.class, BlankTextFragment.class};
        // Back from each screen must leave no fragment in the main container and no dialog, so the
        // same back press must not also raise the exit prompt.
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(screens[i].isInstance(open(home, buttons[i])));
            home.onBackPressed();
            idle();
            assertNull(top(home));
            assertNull(showing());
        }
    }

    @Test
    public void backOnHomeAsksBeforeExit() {
        MainActivity home = start();
        home.onBackPressed();
        Dialog asked = showing();
        assertTrue(asked instanceof BackDialog);
        // A second back while the prompt shows opens no new dialog; the latest dialog is still the
        // same one.
        home.onBackPressed();
        assertSame(asked, ShadowDialog.getLatestDialog());
        click(asked.findViewById(R.id.bt_cancel));
        assertFalse(asked.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        Dialog again = showing();
        click(again.findViewById(R.id.bt_exit));
        // Exit finishes the home activity, while cancel left it running.
        assertTrue(home.isFinishing());
    }

    @Test
    public void buyProRunsThePurchaseFlowUnpaid() {
        MainActivity home = start();
        click(home.findViewById(R.id.bt_pro));
        Dialog buy = showing();
        // With no price from the store, the dialog shows "-".
        assertEquals("-", text(buy.getWindow().getDecorView(), R.id.tv_price));
        click(buy.findViewById(R.id.bt_buy_pro));
        assertFalse(buy.isShowing());
        // Buy closes the dialog, but with no purchase reported the user stays non-pro and no toast
        // appears.
        assertFalse(BillingHelper.get().isPro());
        assertNull(ShadowToast.getTextOfLatestToast());

        click(home.findViewById(R.id.bt_pro));
        Dialog closed = showing();
        click(closed.findViewById(R.id.bt_close));
        assertFalse(closed.isShowing());
    }

    @Test
    public void rateOpensTheStoreAndThePromptShowsOnEveryThirdStart() {
        start();
        assertNull(showing());
        start();
        assertNull(showing());
        MainActivity third = start();
        Dialog prompt = showing();
        // Launch 3 is the first to show the prompt, and the prompt carries a rate button.
        assertNotNull(prompt.findViewById(R.id.bt_rate));
        click(prompt.findViewById(R.id.bt_cancel));
        assertFalse(prompt.isShowing());

        click(third.findViewById(R.id.bt_rate));
        // Rate sends a VIEW intent for the app's market page, pinned to the store package.
        Intent store = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alveza.ghost.text", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        start();
        start();
        MainActivity sixth = start();
        prompt = showing();
        click(prompt.findViewById(R.id.bt_rate));
        assertEquals("market://details?id=com.alveza.ghost.text", shadowOf(sixth).getNextStartedActivity().getDataString());
        // Launches 7, 8 and 9 show nothing. Launch 9 would be the next third launch, so choosing
        // rate at launch 6 stops the prompt for good, while cancel at launch 3 did not.
        for (int i = 0; i < 3; i++) {
            start();
            assertNull(showing());
        }
    }

    @Test
    public void adsShowThroughTheStandIn() throws InterruptedException {
        MainActivity home = start();
        ViewGroup banner = home.findViewById(R.id.adView_container);
        // For a non-pro user, the banner container holds an AdView as its first child and is
        // visible.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // The interstitial shows before the screen, then none for 30 s
        View screen = open(home, R.id.bt_ghost_text).getView();
        // flagQC reads 0 right after the interstitial and turns 1 once 31 s of main-looper time
        // have passed, just over the 30 s gap.
        assertEquals(0, InterAds.flagQC);
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(1, InterAds.flagQC);

        // Native ads load on a thread of their own
        for (int i = 0; i < 200 && NativeLoadAds.getNativeAds().isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        type(screen, R.id.edt_input, "a");
        click(screen.findViewById(R.id.bt_copy));
        View dialog = showing().getWindow().getDecorView();
        // With a native ad ready, the copied dialog shows it and hides its loading view.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.loading).getVisibility());

        // Each copy shows the last native ad and loads another; older ads are destroyed, not kept
        for (int i = 0; i < 3; i++) {
            click(dialog.findViewById(R.id.bt_ok));
            click(screen.findViewById(R.id.bt_copy));
            dialog = showing().getWindow().getDecorView();
            Thread.sleep(50);
            idle();
        }
        // After three more copies, at most two native ads are held, so the list does not grow by
        // one per copy.
        assertTrue(NativeLoadAds.getNativeAds().size() <= 2);
    }
}
