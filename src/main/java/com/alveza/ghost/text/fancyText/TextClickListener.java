/*
 * Routes a clear-button click to the static clearText of either CoolTextFragment or
 * NickNameFragment, both acting on the EditText given at construction.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;
import android.widget.EditText;

public final class TextClickListener implements View.OnClickListener {
    public final int mode;
    public final EditText editText;

    public TextClickListener(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 uses CoolTextFragment's version and any other value NickNameFragment's. No
        // fragment instance is needed, because both handlers are static and take only the field
        // and view.
        switch (this.mode) {
            case 0:
                CoolTextFragment.clearText(this.editText, view);
                return;


            default:
                NickNameFragment.clearText(this.editText, view);
                return;


        }
    }
}
