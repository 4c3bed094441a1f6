/*
 * Helpers for copying text to the clipboard with a confirmation dialog, hiding the soft keyboard
 * and sharing plain text. copy and shareTo catch their failures and report them in a short toast
 * instead of throwing.
 */
package com.alveza.ghost.text.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.ads.NativeLoadAds;

public class Utils {


    public static boolean copy(Context context, String text) {
        // Any Throwable leads to a toast and a false return, even one raised while building the
        // confirmation dialog after the clip is already set.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, text);

            clipboard.setPrimaryClip(clip);
            showCopiedDialog(context, text);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(context, "Copy Fail! " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public static void hideKeyboard(Activity activity, boolean clearFocus) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden and focus
        // stays as it is.
        if (imm != null & view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (clearFocus) {
                view.clearFocus();
            }
        }
    }

    public static void shareTo(Context context, String s) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, s);
        intent.setType("text/plain");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error!" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    private static void showCopiedDialog(Context context, String text) {
        // Shows the copied text with an OK button and passes the native_ads view to
        // NativeLoadAds.showNative; a Dialog needs a context that can host a window, such as an
        // Activity.
        Dialog dialog = new Dialog(context, R.style.AdsDialog);

        dialog.setContentView(R.layout.dialog_copied);
        dialog.findViewById(R.id.bt_ok).setOnClickListener(view -> dialog.dismiss());
        ((TextView) dialog.findViewById(R.id.tv_result)).setText(text);
        NativeLoadAds.showNative(dialog.findViewById(R.id.native_ads));
        dialog.show();
    }
}
