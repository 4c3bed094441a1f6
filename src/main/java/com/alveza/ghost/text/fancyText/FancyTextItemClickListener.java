/*
 * Serves both row buttons of the fancy text list with one OnClickListener class, passing the text
 * captured at construction and the clicked view to FancyTextAdapter.copyText or shareText.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;

public final class FancyTextItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FancyTextAdapter adapter;
    public final String text;

    public FancyTextItemClickListener(FancyTextAdapter adapter, String text, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to copyText and any other value to shareText. The text is fixed per
        // instance, so a changed row needs a newly built listener.
        switch (this.mode) {
            case 0:
                FancyTextAdapter.copyText(this.adapter, this.text, view);
                return;


            default:
                FancyTextAdapter.shareText(this.adapter, this.text, view);
                return;


        }
    }
}
