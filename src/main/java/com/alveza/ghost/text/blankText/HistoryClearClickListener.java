/*
 * One listener class serves two history screens. It holds the adapter and the title view, and on
 * click it hands them, with the clicked view, to the static clear method of the screen its mode
 * picks.
 */
package com.alveza.ghost.text.blankText;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.flipText.FlipTextHistoryAdapter;
import com.alveza.ghost.text.flipText.FlipTextHistoryFragment;
import com.alveza.ghost.text.ghostText.GhostTextHistoryAdapter;
import com.alveza.ghost.text.ghostText.GhostTextHistoryFragment;

/**
 * Clears a history screen: mode 4 the flip text history and any other value the ghost text
 * history. The adapter must be of the matching type, or the cast throws ClassCastException.
 */
public final class HistoryClearClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter<?> adapter;
    public final TextView titleView;

    /**
     * Arguments come in the order adapter, title view, mode, which is not the order of the fields.
     */
    public HistoryClearClickListener(RecyclerView.Adapter<?> adapter, TextView titleView, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(View view) {
        // Only 4 is tested; every other value, such as 0, goes to the ghost text history.
        switch (this.mode) {
            case 4:
                FlipTextHistoryFragment.clearHistory((FlipTextHistoryAdapter) this.adapter, this.titleView, view);
                return;


            default:
                GhostTextHistoryFragment.onClearHistoryClick((GhostTextHistoryAdapter) this.adapter, this.titleView, view);
                return;


        }
    }
}
