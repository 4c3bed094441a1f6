/*
 * Serves the copy and share buttons in FlipAdapter rows, passing the text captured at bind time
 * and the clicked view to FlipAdapter's static handlers.
 */
package com.alveza.ghost.text.flipText;

import android.view.View;

public final class FlipItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FlipAdapter adapter;
    public final String text;

    public FlipItemClickListener(FlipAdapter adapter, String text, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 copies, which also records history when the copy succeeds. Every other mode
        // shares. FlipAdapter builds one instance per button on each bind.
        switch (this.mode) {
            case 0:
                FlipAdapter.copyText(this.adapter, this.text, view);
                return;


            default:
                FlipAdapter.shareText(this.adapter, this.text, view);
                return;


        }
    }
}
