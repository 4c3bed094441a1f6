package com.alveza.ghost.text.fancyText;

import android.view.View;

/**
 * Mode 0 copies and any other value shares. The text is fixed when the listener is built, not read
 * from the view.
 */
public final class FancyTextItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FancyTextAdapter adapter;
    public final String text;

    public FancyTextItemClickListener(FancyTextAdapter fancyTextAdapter, String str, int i) {
        this.mode = i;
        this.adapter = fancyTextAdapter;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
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
