package com.alveza.ghost.text.fancyText;

import android.view.View;

import com.alveza.ghost.text.ads.Callback;

/**
 * Runs one of three actions by mode: 0 and 1 are explicit, and any other value takes the last
 * branch. The listener's class must match the branch chosen, or the cast fails.
 */
public final class ClickCallbackRunner implements Callback {
    public final int mode;
    public final View.OnClickListener listener;

    public ClickCallbackRunner(View.OnClickListener onClickListener, int i) {
        this.mode = i;
        this.listener = onClickListener;
    }

    @Override
    public final void callback() {
        switch (this.mode) {
            case 0:
                CoolTextFragment$2.openHistory((CoolTextFragment$2) this.listener);
                return;
            case 1:
                NickNameFragment$4.openTopName((NickNameFragment$4) this.listener);
                return;

            default:
                NickNameFragment$5.openHistory((NickNameFragment$5) this.listener);
                return;

        }
    }
}
