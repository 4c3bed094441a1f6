/*
 * A confirmation dialog that back presses and outside touches can't close: Cancel simply closes
 * it, while Exit closes it and then runs the given callback.
 */
package com.alveza.ghost.text.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.ads.Callback;

public class BackDialog extends Dialog {


    public BackDialog(Context context, Callback callback) {
        super(context, R.style.AdsDialog);
        setContentView(R.layout.dialog_back);
        setCancelable(false);
        findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.bt_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is already closed when the callback runs, and a null callback makes
                // Exit behave like Cancel.
                dismiss();
                if (callback != null)
                    callback.callback();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
