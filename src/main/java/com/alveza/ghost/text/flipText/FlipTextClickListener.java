/*
 * Routes a click to FlipTextHistoryAdapter with the text captured at construction: mode 0 goes to
 * copyText, and mode 1 or any other value goes to shareText.
 */
package com.alveza.ghost.text.flipText;

import android.view.View;

// A generic class to handle click events for different modes
public final class FlipTextClickListener implements View.OnClickListener {
    public final FlipTextHistoryAdapter adapter;
    public final String text;
    public final int mode;

    public FlipTextClickListener(FlipTextHistoryAdapter adapter, String text, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 falls through to sharing, so an unknown mode still does something
        // on click.
        switch (mode) {
            case 0:
                FlipTextHistoryAdapter.copyText(adapter, text, v);
                break;
            case 1:
            default:
                FlipTextHistoryAdapter.shareText(adapter, text, v);
                break;
        }
    }
}
