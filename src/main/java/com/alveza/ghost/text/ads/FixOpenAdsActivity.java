/*
 * Portrait-only screen whose continue button finishes it. start() launches it with CLEAR_TOP.
 * onCreate records the live instance in a static field and onDestroy clears it, which lets the
 * static stop() finish that instance from anywhere.
 */
package com.alveza.ghost.text.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alveza.ghost.text.R;

public class FixOpenAdsActivity extends AppCompatActivity {
    private static FixOpenAdsActivity instance;

    private void onContinueClicked(View view) {
        finish();
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, FixOpenAdsActivity.class);
        // CLEAR_TOP removes activities above an existing instance in the task instead of stacking
        // another copy on top.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    public static void stop() {
        if (instance != null) {
            try {
                instance.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the orientation request throws, the screen continues in its current orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }
        setContentView(R.layout.activity_fix_open_ads);
        findViewById(R.id.bt_continue).setOnClickListener(v -> {
            onContinueClicked(v);
        });
        // Recorded after the layout is set; stop() does nothing once onDestroy has cleared it.
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
