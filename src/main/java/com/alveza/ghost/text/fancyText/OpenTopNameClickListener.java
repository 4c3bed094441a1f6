/*
 * Opens TopNameFragment behind an interstitial: onClick hides the keyboard and hands InterAds a
 * ClickCallbackRunner built with this listener and 1.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;

import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

class OpenTopNameClickListener implements View.OnClickListener {

    /**
     * Static, so code holding only the listener can reach the private openTopNameBody, which adds
     * the page to the fragment's activity.
     */
    public static void openTopName(OpenTopNameClickListener listener) {
        listener.openTopNameBody();
    }
    private void openTopNameBody() {
        BaseFragment.add(fragment.activity, TopNameFragment.newInstance());
    }
    @Override
    public void onClick(View v) {
        // The top names page opens only from the callback passed to showAdsFull.
        Utils.hideKeyboard(fragment.activity, true);
        InterAds.showAdsFull(fragment.activity, new ClickCallbackRunner(this, 1));
    }

    final NickNameFragment fragment;

    public OpenTopNameClickListener(NickNameFragment fragment) {
        this.fragment = fragment;
    }
}
