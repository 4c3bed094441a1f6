/*
 * Tests the ghost-text screen, which puts combining marks after each typed character. Three
 * sliders set how many marks each character gets, and copy, share and history behave as they do on
 * the other screens. The slider values must survive recreation of the activity. The history store
 * is static, so it is emptied before each test.
 */
package com.alveza.ghost.text;

import static com.alveza.ghost.text.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;

import com.alveza.ghost.text.activities.MainActivity;
import com.alveza.ghost.text.ghostText.GhostTextFragment;
import com.alveza.ghost.text.ghostText.GhostTextHistory;
import com.alveza.ghost.text.ghostText.GhostTextHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GhostTextTest {

    /** The stores are static, so one test's entries would outlive it. */
    @Before
    public void emptyHistory() {
        GhostTextHistory.clear();
    }

    /** Moves a slider as a user does, so the fragment takes the value. */
    private static void slide(View root, int seekBarId, int progress) {
        SeekBar seekBar = root.findViewById(seekBarId);
        seekBar.setProgress(progress);
        // The listener is called by hand with fromUser true; setProgress on its own reports the
        // change with fromUser false.
        Shadows.shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
    }

    @Test
    public void slidersSetTheMarksOfEachCharacter() {
        MainActivity home = start();
        View screen = open(home, R.id.bt_ghost_text).getView();
        assertTrue(top(home) instanceof GhostTextFragment);
        slide(screen, R.id.sb_1, 3);
        slide(screen, R.id.sb_2, 0);
        slide(screen, R.id.sb_3, 2);
        type(screen, R.id.edt_input, "Boo");
        String ghost = text(screen, R.id.tv_result);
        // Sliders at 3, 0 and 2 give 5 marks per character, so "Boo" yields 3 base characters plus
        // 3 × 5 marks, 18 chars in all.
        assertEquals(3 + 3 * 5, ghost.length());
        // Each character must be one non-mark followed by exactly five marks, and stripping all
        // the marks gives back the input.
        assertTrue(ghost.matches("(\\P{M}\\p{M}{5}){3}"));
        assertEquals("Boo", ghost.replaceAll("\\p{M}", ""));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_clear_text).getVisibility());

        // Typing the same text again gives a different result, so the marks are picked anew on
        // each change and are not fixed per character.
        type(screen, R.id.edt_input, "Booo");
        type(screen, R.id.edt_input, "Boo");
        assertNotEquals(ghost, text(screen, R.id.tv_result));

        // Clear empties the result and hides its own button, which is visible only while there is
        // input.
        click(screen.findViewById(R.id.bt_clear_text));
        assertEquals("", text(screen, R.id.tv_result));
        assertEquals(View.GONE, screen.findViewById(R.id.bt_clear_text).getVisibility());
    }

    @Test
    public void slidersKeepTheirCountsWhenTheScreenIsRecreated() {
        MainActivity home = start();
        View screen = open(home, R.id.bt_ghost_text).getView();
        slide(screen, R.id.sb_1, 1);
        slide(screen, R.id.sb_2, 0);
        slide(screen, R.id.sb_3, 2);
        // rotate recreates the home activity, and the new top fragment's slider must still read 2.
        screen = top(rotate()).getView();
        assertEquals(2, ((SeekBar) screen.findViewById(R.id.sb_3)).getProgress());
        type(screen, R.id.edt_input, "Boo");
        // The restored values 1, 0 and 2 give three marks per character.
        assertTrue(text(screen, R.id.tv_result).matches("(\\P{M}\\p{M}{3}){3}"));
    }

    @Test
    public void copyFillsClipboardDialogAndHistory() {
        MainActivity home = start();
        View screen = open(home, R.id.bt_ghost_text).getView();
        type(screen, R.id.edt_input, "a");
        String first = text(screen, R.id.tv_result);
        // Each copy adds one entry to history; two copies give two rows, newest first.
        click(screen.findViewById(R.id.bt_copy));
        assertEquals(first, clipboard(home));
        copiedDialog(first).dismiss();
        type(screen, R.id.edt_input, "b");
        String second = text(screen, R.id.tv_result);
        click(screen.findViewById(R.id.bt_copy));
        copiedDialog(second).dismiss();

        // Share sends the text now on screen, which is the second result.
        click(screen.findViewById(R.id.bt_share));
        assertEquals(second, shared(home));

        click(screen.findViewById(R.id.bt_history));
        View history = top(home).getView();
        assertTrue(top(home) instanceof GhostTextHistoryFragment);
        assertEquals("History (2)", text(history, R.id.tv_title));
        assertEquals(second, text(row(history, R.id.rcv_result, 0), R.id.tv_result));
        assertEquals(first, text(row(history, R.id.rcv_result, 1), R.id.tv_result));
        // Copying from a history row puts that older entry back on the clipboard.
        click(row(history, R.id.rcv_result, 1).findViewById(R.id.bt_copy));
        assertEquals(first, clipboard(home));

        // Leaving and reopening the history keeps it
        click(history.findViewById(R.id.bt_back));
        // Reopening builds a new history screen, and it still reads two entries from the static
        // store.
        click(screen.findViewById(R.id.bt_history));
        history = top(home).getView();
        assertEquals("History (2)", text(history, R.id.tv_title));
        click(history.findViewById(R.id.bt_clear));
        assertEquals("History (0)", text(history, R.id.tv_title));
        assertEquals(0, rows(history, R.id.rcv_result));
    }
}
