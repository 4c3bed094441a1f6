/*
 * Serves the copy and share buttons of a top name row, passing the captured name and the clicked
 * view to TopNameAdapter's static handlers.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;

public final class TopNameClickListener implements View.OnClickListener {
    public final int mode;
    public final TopNameAdapter adapter;
    public final String text;

    public TopNameClickListener(TopNameAdapter adapter, String text, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to bindCopyClick and any other value to bindShareClick. The name is fixed
        // per instance, so a rebound row needs a new listener.
        switch (this.mode) {
            case 0:
                TopNameAdapter.bindCopyClick(this.adapter, this.text, view);
                return;


            default:
                TopNameAdapter.bindShareClick(this.adapter, this.text, view);
                return;


        }
    }
}
