/*
 * One click listener class for three buttons, chosen by mode: 0 copies and 1 shares the result of
 * the GhostTextFragment given as target, and any other mode clears the EditText given as target.
 */
package com.alveza.ghost.text.ghostText;

import android.view.View;
import android.widget.EditText;

public final class GhostTextClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public GhostTextClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The target is cast according to mode, so a target of the wrong type throws
        // ClassCastException only when clicked.
        switch (mode) {
            case 0:
                GhostTextFragment.onCopyClick((GhostTextFragment) target, v);
                break;
            case 1:
                GhostTextFragment.onShareClick((GhostTextFragment) target, v);
                break;
            default:
                GhostTextFragment.onClearTextClick((EditText) target, v);
                break;
        }
    }
}
