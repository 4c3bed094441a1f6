/*
 * Ties one MainActivity and a fixed action number to both the ad/dialog callback interface and the
 * billing callback interface. The no-argument callback() either finishes the activity or opens a
 * screen, chosen by number. The one-argument callback(Object) forwards a purchase result. The
 * numbers MainActivity passes in must match the cases below.
 */
package com.alveza.ghost.text.activities;

import com.alveza.ghost.text.ads.BillingHelper;
import com.alveza.ghost.text.ads.Callback;

// Routes ad, dialog and billing callbacks to MainActivity by action index
public final class ActivityCallback implements BillingHelper.BillingCallback, Callback {
    public final int action;
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void callback() {
        switch (action) {
            case 1:
                activity.finish();
                return;
            case 2:
                activity.openFancyText();
                return;
            case 3:
                activity.openGhostText();
                return;
            case 4:
                activity.openFlipText();
                return;
            case 5:
                activity.openEmojiLetter();
                return;
            case 6:
                activity.openEmoticons();
                return;
            // Every number without its own case lands here. MainActivity passes 7 for the blank
            // text button, and it reaches openBlankText this way.
            default:
                activity.openBlankText();
        }
    }

    @Override
    public void callback(Object obj) {
        // The action number is not read here. obj must be a Boolean or the cast throws
        // ClassCastException, and null is passed through unchanged.
        activity.onProPurchased((Boolean) obj);
    }
}
