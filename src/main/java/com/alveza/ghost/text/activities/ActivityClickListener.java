/*
 * Maps a click on a home-screen or dialog button to one MainActivity handler, chosen by a fixed
 * action number. MainActivity builds one listener per button and picks the number. Actions 0 to 7
 * cast target to MainActivity. Every other number treats target as a Dialog and dismisses it,
 * which is how the buy dialog's close button (action 8) works.
 */
package com.alveza.ghost.text.activities;

import android.app.Dialog;
import android.view.View;

// Routes clicks to MainActivity by action index; the default action dismisses a dialog
public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds a MainActivity for actions 0 to 7 and a Dialog for any other action. A mismatch only
     * shows up as a ClassCastException when the button is clicked.
     */
    public final Object target;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((MainActivity) target).onGhostTextClick(view);
                return;
            case 1:
                ((MainActivity) target).onBuyProClick(view);
                return;
            case 2:
                ((MainActivity) target).onFancyTextClick(view);
                return;
            case 3:
                ((MainActivity) target).onFlipTextClick(view);
                return;
            case 4:
                ((MainActivity) target).onEmoticonClick(view);
                return;
            case 5:
                ((MainActivity) target).onEmojiLetterClick(view);
                return;
            case 6:
                ((MainActivity) target).onBlankTextClick(view);
                return;
            case 7:
                ((MainActivity) target).onRateClick(view);
                return;
            // Reached by action 8 from the buy dialog's close button. The clicked view is passed
            // on, but dismissDialog does not use it.
            default:
                MainActivity.dismissDialog((Dialog) target, view);
                return;
        }
    }
}
