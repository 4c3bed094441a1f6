/*
 * Starts the app from the launcher and walks the home screen's view tree, collecting the text of
 * every Button. It prints the front activity and the labels and expects exactly eight buttons.
 */
package com.alveza.ghost.text;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alveza.ghost.text.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher activity runs the splash through to the home screen, which it prints
 * with the labels of its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Depth first: a Button is a leaf whose label is taken, a ViewGroup is searched child by child
     * in order, and any other view is skipped.
     */
    private static void buttons(View view, List<String> labels) {
        if (view instanceof Button) {
            labels.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }

    @Test
    public void launcherOpensHomeScreen() {
        MainActivity home = Screens.start();
        List<String> labels = new ArrayList<>();
        buttons(home.findViewById(android.R.id.content), labels);
        System.out.println("In front: " + home.getClass().getSimpleName());
        System.out.println("Buttons: " + labels);
        assertEquals(8, labels.size());
    }
}
