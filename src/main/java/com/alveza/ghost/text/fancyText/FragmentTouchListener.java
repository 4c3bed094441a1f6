/*
 * Forwards a touch to the matching fragment's static onTouchHideKeyboard and returns its boolean,
 * which tells Android whether the touch was consumed.
 */
package com.alveza.ghost.text.fancyText;

import android.view.MotionEvent;
import android.view.View;

import com.alveza.ghost.text.fragments.BaseFragment;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final int mode;
    public final BaseFragment fragment;

    public FragmentTouchListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 needs a CoolTextFragment and any other mode a NickNameFragment. A fragment of the
        // wrong type makes the cast throw, because the field is typed only as BaseFragment.
        switch (this.mode) {
            case 0:
                return CoolTextFragment.onTouchHideKeyboard((CoolTextFragment) this.fragment, view, motionEvent);


            default:
                return NickNameFragment.onTouchHideKeyboard((NickNameFragment) this.fragment, view, motionEvent);


        }
    }
}
