/*
 * Runs the home screen: it loads ads, wires the menu, rate and pro buttons, and may show a rate
 * prompt. Each menu click passes InterAds an ActivityCallback whose action number opens the
 * matching fragment through BaseFragment.add. Clicks and callbacks are routed by number through
 * ActivityClickListener and ActivityCallback, so the numbers used here must match their switch
 * statements. The pro button opens a buy dialog priced from the remove_ads product queried through
 * BillingHelper. A purchase that leaves the user pro relaunches this activity. Back presses pop
 * open fragments before prompting to exit.
 */
package com.alveza.ghost.text.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.alveza.ghost.text.R;
import com.alveza.ghost.text.ads.BannerAds;
import com.alveza.ghost.text.ads.BillingHelper;
import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.ads.NativeLoadAds;
import com.alveza.ghost.text.blankText.BlankTextFragment;
import com.alveza.ghost.text.emojiLetter.EmojiLetterFragment;
import com.alveza.ghost.text.emoticons.EmoticonFragment;
import com.alveza.ghost.text.fancyText.FancyTextFragment;
import com.alveza.ghost.text.fancyText.ViewPagerClickListener;
import com.alveza.ghost.text.flipText.FlipTextFragment;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.ghostText.GhostTextFragment;
import com.alveza.ghost.text.rate.RateUtils;
import com.alveza.ghost.text.widgets.BackDialog;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    /**
     * Kept so onBackPressed can tell whether an exit dialog is already on screen and not open a
     * second one.
     */
    private BackDialog backDialog;

    private void initBuyPro() {
        findViewById(R.id.bt_pro).setOnClickListener(new ActivityClickListener(this, 1));
    }

    private void initMenu() {
        // Numbers must match ActivityClickListener: 0 ghost, 2 fancy, 3 flip, 4 emoticon, 5 emoji
        // letter, 6 blank text. 1 is buy pro and 7 is rate.
        findViewById(R.id.bt_ghost_text).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.bt_fancy_text).setOnClickListener(new ActivityClickListener(this, 2));
        findViewById(R.id.bt_flip_text).setOnClickListener(new ActivityClickListener(this, 3));
        findViewById(R.id.bt_emoticon).setOnClickListener(new ActivityClickListener(this, 4));
        findViewById(R.id.bt_emoji_letter).setOnClickListener(new ActivityClickListener(this, 5));
        findViewById(R.id.bt_blank_text).setOnClickListener(new ActivityClickListener(this, 6));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception from forcing portrait is swallowed, leaving the default orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }

        setContentView(R.layout.activity_home);

        loadAds();
        initMenu();

        initBuyPro();

        findViewById(R.id.bt_rate).setOnClickListener(new ActivityClickListener(this, 7));

        // Runs on every creation, including the relaunch after a purchase. Whether a dialog
        // actually appears is decided inside RateUtils.
        RateUtils.showRateDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so BillingHelper.update is called
        // again after the user comes back from elsewhere.
        BillingHelper.get().update();
    }

    /**
     * isSuccess is not read. The decision rests only on BillingHelper.isPro at the moment of the
     * call.
     */
    void onProPurchased(Boolean isSuccess) {
        if (BillingHelper.get().isPro()) {
            Toast.makeText(this, "Success!", Toast.LENGTH_SHORT).show();
            // CLEAR_TOP with NEW_TASK finishes this instance, along with any fragments it holds,
            // and starts a fresh MainActivity.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public void onBuyDialogClick(Dialog buyProDialog, ProductDetails productDetails, View view) {
        buyProDialog.dismiss();
        // The dialog is closed before the billing flow starts. ActivityCallback's callback(Object)
        // forwards to onProPurchased whatever the action number, so 0 here only matters if
        // callback() is invoked.
        BillingHelper.get().buy(this, productDetails, new ActivityCallback(this, 0));
    }

    void onBuyProClick(View view) {
        if (BillingHelper.get().isPro()) {
            Toast.makeText(this, "Hi Pro!", Toast.LENGTH_SHORT).show();
        } else {
            Dialog buyProDialog = new Dialog(this, R.style.AdsDialog);
            buyProDialog.setContentView(R.layout.dialog_buy_pro);

            TextView priceTv = buyProDialog.findViewById(R.id.tv_price);
            View buyBtn = buyProDialog.findViewById(R.id.bt_buy_pro);
            // Action 8 falls to ActivityClickListener's default case, which dismisses this dialog.
            buyProDialog.findViewById(R.id.bt_close).setOnClickListener(new ActivityClickListener(buyProDialog, 8));

            // The dialog is shown at once, while the price and buy listener are set only when this
            // query returns details. Until then, tv_price keeps its layout text and this code has
            // set no listener on the buy button.
            BillingHelper.get().inAppQuery("remove_ads", productDetails -> {
                if (priceTv != null) {
                    try {
                        // getOneTimePurchaseOfferDetails returns null for products without a
                        // one-time offer. The catch keeps that from escaping the query callback
                        // and leaves the price unchanged.
                        String displayPrice = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                        priceTv.setText(displayPrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (buyBtn != null) {
                    // Built from the details this query returned, so a purchase started from the
                    // button uses exactly that product.
                    buyBtn.setOnClickListener(new ViewPagerClickListener(this, buyProDialog, productDetails, 2));
                }
            });

            buyProDialog.show();
        }
    }

    void openGhostText() {
        BaseFragment.add(this, GhostTextFragment.newInstance());
    }

    void onGhostTextClick(View view) {
        // Action 3 opens the ghost text screen. The other handlers pair 2 fancy, 4 flip, 5 emoji
        // letter and 6 emoticons.
        InterAds.showAdsFull(this, new ActivityCallback(this, 3));
    }

    void openFancyText() {
        BaseFragment.add(this, FancyTextFragment.newInstance());
    }

    void onFancyTextClick(View view) {
        InterAds.showAdsFull(this, new ActivityCallback(this, 2));
    }

    void openBlankText() {
        BaseFragment.add(this, BlankTextFragment.newInstance());
    }

    void onBlankTextClick(View view) {
        // Action 7 has no case of its own in ActivityCallback and opens blank text through its
        // default branch.
        InterAds.showAdsFull(this, new ActivityCallback(this, 7));
    }

    void openEmojiLetter() {
        BaseFragment.add(this, EmojiLetterFragment.newInstance());
    }

    void onEmojiLetterClick(View view) {
        InterAds.showAdsFull(this, new ActivityCallback(this, 5));
    }

    void openEmoticons() {
        BaseFragment.add(this, EmoticonFragment.newInstance());
    }

    void onEmoticonClick(View view) {
        InterAds.showAdsFull(this, new ActivityCallback(this, 6));
    }

    void openFlipText() {
        BaseFragment.add(this, FlipTextFragment.newInstance());
    }

    void onFlipTextClick(View view) {
        InterAds.showAdsFull(this, new ActivityCallback(this, 4));
    }

    void onRateClick(View view) {
        RateUtils.goToStore(this);
    }

    private void loadAds() {
        NativeLoadAds.loadNative();
        BannerAds.loadBannerAds(this);
        InterAds.loadInter(this, null);
    }

    @Override
    public void onBackPressed() {
        // Pop an open fragment first; otherwise ask before leaving
        int stackCount = this.getSupportFragmentManager().getBackStackEntryCount();
        if (stackCount > 0) {
            super.onBackPressed();
        } else {
            boolean isShowing = false;
            // A dialog that was dismissed fails isShowing, so the next back press creates a fresh
            // one instead of reusing it.
            if (backDialog != null && backDialog.isShowing()) {
                isShowing = true;
            }
            if (!isShowing) {
                // Action 1 makes the dialog's callback finish this activity.
                backDialog = new BackDialog(this, new ActivityCallback(this, 1));
                backDialog.show();
            }
        }
    }
}
