/*
 * Click handler for the history button of CoolTextFragment: it hides the keyboard, then hands
 * InterAds.showAdsFull a callback that adds FancyTextHistoryFragment through BaseFragment.add.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;

import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

class OpenHistoryClickListener implements View.OnClickListener {

    public static void openHistory(OpenHistoryClickListener listener) {
        listener.openHistoryBody();
    }
    private void openHistoryBody() {
        BaseFragment.add(fragment.activity, FancyTextHistoryFragment.newInstance());
    }
    @Override
    public void onClick(View v) {
        // The keyboard is closed before the ad step begins, not inside the callback.
        Utils.hideKeyboard(fragment.activity, true);
        InterAds.showAdsFull(fragment.activity, () -> openHistory(this));
    }

    final CoolTextFragment fragment;

    public OpenHistoryClickListener(CoolTextFragment fragment) {
        this.fragment = fragment;
    }
}
