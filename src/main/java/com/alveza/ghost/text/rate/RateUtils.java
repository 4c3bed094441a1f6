/*
 * Shares the app's store page and asks the user to rate the app. A counter in the private
 * rate_utils preferences decides when showRateDialog opens its dialog. isShow moves that counter
 * on every call, and choosing rate stores -1 so the prompt stops for good.
 */
package com.alveza.ghost.text.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alveza.ghost.text.App;
import com.alveza.ghost.text.R;

public class RateUtils {
    private static final String MARKET_DETAILS_ID = "market://details?id=";
    private static final String PLAY_STORE_APP_ID = "com.android.vending";
    private static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";

    public static void ShareApp(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, getWebLink().toString());
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    public static Uri getStoreLink() {
        return Uri.parse("market://details?id=com.alveza.ghost.text");
    }

    public static Uri getWebLink() {
        return Uri.parse("https://play.google.com/store/apps/details?id=com.alveza.ghost.text");
    }

    public static void goToStore(Context context) {
        // If no activity handles the market link once the store package is set, startActivity
        // throws and the web link opens instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, getStoreLink());
            intent.setPackage(PLAY_STORE_APP_ID);
            context.startActivity(intent);
        } catch (Exception ignored) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, getWebLink()));
        }
    }


    // Shows on every third call; a stored -1 means the user already rated.
    public static boolean isShow() {
        // With the default of 1, successive calls see 1, 2, 3, 4, 5, 6 and return true only at 3
        // and 6; every call except the -1 case writes the next count.
        long show_count = App.get().getSharedPreferences("rate_utils", Context.MODE_PRIVATE).getLong("show_count", 1);
        if (show_count == -1) return false;
        if (show_count % 3 == 0) {
            setShowed(show_count + 1);
            return true;
        } else {
            setShowed(show_count + 1);
            return false;
        }
    }

    public static void setShowed(long show_count) {
        App.get().getSharedPreferences("rate_utils", Context.MODE_PRIVATE).edit().putLong("show_count", show_count).apply();
    }

    public static void showRateDialog(Activity context) {
        // Each call counts as an attempt even when no dialog appears, because isShow moves the
        // counter; back and outside touches don't close it, and cancel leaves the counter so it
        // returns three calls later.
        if (isShow()) {
            Dialog dialog = new Dialog(context, R.style.AdsDialog);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_show_rate);

            dialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.bt_rate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToStore(context);
                    setShowed(-1);
                    dialog.dismiss();

                }
            });

            dialog.show();
        }
    }
}
