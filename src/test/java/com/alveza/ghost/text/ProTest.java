/*
 * Reports a purchase of "remove_ads" while the pro dialog is open and then presses buy: the user
 * becomes pro, sees "Success!" and the home activity is started again. A fresh home activity then
 * greets the pro user instead of opening the dialog, shows no banner and no loading label, and
 * leaves flagQC at 1 right after a screen opens. It also hides native ads in the copied dialog.
 */
package com.alveza.ghost.text;

import static com.alveza.ghost.text.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.alveza.ghost.text.activities.MainActivity;
import com.alveza.ghost.text.ads.BillingHelper;
import com.alveza.ghost.text.ads.InterAds;
import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A purchase the store reports (only through this test's call) makes the user pro. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {

    @Test
    public void reportedPurchaseMakesProAndRemovesAds() {
        MainActivity home = start();
        click(home.findViewById(R.id.bt_pro));
        // Reported before buy is pressed, so the buy click finds the purchase.
        BillingClient.reportPurchase("remove_ads");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_buy_pro));
        assertTrue(BillingHelper.get().isPro());
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        MainActivity pro = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(pro.findViewById(R.id.bt_pro));
        assertEquals("Hi Pro!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) pro.findViewById(R.id.adView_container)).getChildCount());
        assertEquals(View.GONE, pro.findViewById(R.id.tv_loading).getVisibility());

        View screen = open(pro, R.id.bt_ghost_text).getView();
        // For a non-pro user this reads 0 right after opening a screen; here it is already 1.
        assertEquals(1, InterAds.flagQC);
        type(screen, R.id.edt_input, "a");
        click(screen.findViewById(R.id.bt_copy));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.GONE, dialog.findViewById(R.id.native_ads).getVisibility());
    }
}
