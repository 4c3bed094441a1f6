/*
 * Forwards copy and share clicks in the nickname screen to NickNameFragment, handing over the
 * EditText so the handler reads its current content at click time.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;
import android.widget.EditText;

public final class NickNameClickListener implements View.OnClickListener {
    public final int mode;
    public final NickNameFragment fragment;
    public final EditText editText;

    public NickNameClickListener(NickNameFragment fragment, EditText editText, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onCopyClick and any other value calls onShareClick. The EditText is passed
        // rather than a string, so the text is read when clicked, not when bound.
        switch (this.mode) {
            case 0:
                NickNameFragment.onCopyClick(this.fragment, this.editText, view);
                return;


            default:
                NickNameFragment.onShareClick(this.fragment, this.editText, view);
                return;


        }
    }
}
