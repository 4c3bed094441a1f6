/*
 * Runs one of three static click handlers when an ads Callback fires, picked by the integer mode
 * fixed at construction, and casts the stored listener to that handler's own listener type.
 */
package com.alveza.ghost.text.fancyText;

import android.view.View;

import com.alveza.ghost.text.ads.Callback;

public final class ClickCallbackRunner implements Callback {
    public final int mode;
    public final View.OnClickListener listener;

    public ClickCallbackRunner(View.OnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void callback() {
        // The listener must match the mode: 0 needs an OpenHistoryClickListener and 1 an
        // OpenTopNameClickListener. Every other value falls to the NickNameHistoryClickListener
        // branch, and a mismatched listener makes the cast throw ClassCastException.
        switch (this.mode) {
            case 0:
                OpenHistoryClickListener.openHistory((OpenHistoryClickListener) this.listener);
                return;
            case 1:
                OpenTopNameClickListener.openTopName((OpenTopNameClickListener) this.listener);
                return;

            default:
                NickNameHistoryClickListener.openHistory((NickNameHistoryClickListener) this.listener);
                return;

        }
    }
}
