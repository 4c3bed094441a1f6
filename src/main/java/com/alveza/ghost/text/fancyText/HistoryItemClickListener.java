/*
 * Serves the share and copy buttons of a fancy text history row, passing the captured text and
 * clicked view to FancyTextHistoryAdapter's static handlers.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FancyTextHistoryAdapter adapter;
    public final String text;

    public HistoryItemClickListener(FancyTextHistoryAdapter adapter, String text, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Here mode 0 shares and every other mode copies, the reverse of
        // FancyTextItemClickListener. Callers must pass the mode that matches the button.
        switch (this.mode) {
            case 0:
                FancyTextHistoryAdapter.shareText(this.adapter, this.text, view);
                return;


            default:
                FancyTextHistoryAdapter.copyText(this.adapter, this.text, view);
                return;


        }
    }
}
