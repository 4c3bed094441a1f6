/*
 * Click listener for a history row's buttons that holds the row's text: mode 0 passes it to
 * GhostTextHistoryAdapter.copyItem, and mode 1 or any other value passes it to shareItem.
 */
package com.alveza.ghost.text.ghostText;

import android.view.View;

// A generic class to handle click events for different modes
public final class HistoryItemClickListener implements View.OnClickListener {
    public final GhostTextHistoryAdapter adapter;
    public final String text;
    public final int mode;

    public HistoryItemClickListener(GhostTextHistoryAdapter adapter, String text, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // Unknown modes share rather than copy, because case 1 falls into default.
        switch (mode) {
            case 0:
                GhostTextHistoryAdapter.copyItem(adapter, text, v);
                break;
            case 1:
            default:
                GhostTextHistoryAdapter.shareItem(adapter, text, v);
                break;
        }
    }
}
