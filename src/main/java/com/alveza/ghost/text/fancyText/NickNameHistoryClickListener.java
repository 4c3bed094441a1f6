/*
 * Opens the fancy text history page behind an interstitial: onClick hides the keyboard and asks
 * InterAds to show a full ad, passing a ClickCallbackRunner built with this listener and 2.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;

import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

class NickNameHistoryClickListener implements View.OnClickListener {

    /**
     * Static, so code holding only the listener can reach the private openHistoryBody.
     */
    public static void openHistory(NickNameHistoryClickListener listener) {
        listener.openHistoryBody();
    }
    private void openHistoryBody() {
        BaseFragment.add(fragment.activity, FancyTextHistoryFragment.newInstance());
    }
    @Override
    public void onClick(View v) {
        // The history page opens only from the callback passed to showAdsFull.
        Utils.hideKeyboard(fragment.activity, true);
        InterAds.showAdsFull(fragment.activity, new ClickCallbackRunner(this, 2));
    }

    final NickNameFragment fragment;

    public NickNameHistoryClickListener(NickNameFragment fragment) {
        this.fragment = fragment;
    }
}
