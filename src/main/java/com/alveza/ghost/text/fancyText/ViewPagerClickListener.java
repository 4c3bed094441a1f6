/*
 * Handles three kinds of click with one class: the two tab buttons that switch a ViewPager page,
 * and the buy option in a purchase dialog, which hands the chosen product to MainActivity.
 */
package com.alveza.ghost.text.fancyText;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.ProductDetails;
import com.alveza.ghost.text.activities.MainActivity;

public final class ViewPagerClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * View, Activity and Dialog all implement KeyEvent.Callback. That lets these fields hold
     * either a pager and tab views or an activity and dialog, with the real types restored by
     * casts in onClick.
     */
    public final KeyEvent.Callback host;
    public final KeyEvent.Callback first;
    public final Object second;

    public ViewPagerClickListener(KeyEvent.Callback host, KeyEvent.Callback first, Object second, int mode) {
        this.mode = mode;
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // For modes 0 and 1, host must be a ViewPager and first and second Views. Every other mode
        // needs a MainActivity host, a Dialog first and a ProductDetails second. A mismatch throws
        // ClassCastException at click time.
        switch (this.mode) {
            case 0:
                FancyTextFragment.selectStylish((ViewPager) this.host, (View) this.first, (View) this.second, view);
                return;


            case 1:
                FancyTextFragment.selectNickname((ViewPager) this.host, (View) this.first, (View) this.second, view);
                return;


            default:
                ((MainActivity) this.host).onBuyDialogClick((Dialog) this.first, (ProductDetails) this.second, view);
                return;


        }
    }
}
