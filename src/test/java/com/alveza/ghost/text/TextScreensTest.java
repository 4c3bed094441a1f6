/*
 * Runs the flip text, emoji letter, emoticon and blank text screens from the home menu. Each test
 * copies a result, and copyIntoHistory checks the clipboard, the copied dialog, a single history
 * entry, sharing from that entry and clearing. The history stores are static and emptied before
 * each test. Blank text is checked only by copy, share and its back button.
 */
package com.alveza.ghost.text;

import static com.alveza.ghost.text.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alveza.ghost.text.activities.MainActivity;
import com.alveza.ghost.text.emojiLetter.EmojiLetterHistory;
import com.alveza.ghost.text.emoticons.EmoticonHistory;
import com.alveza.ghost.text.emoticons.EmotionListFragment;
import com.alveza.ghost.text.flipText.FlipTextHistory;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flip text, emoji letter, emoticons and blank text, each with copy, share and its history. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    /** The stores are static, so one test's entries would outlive it. */
    @Before
    public void emptyHistories() {
        FlipTextHistory.clear();
        EmojiLetterHistory.clear();
        EmoticonHistory.clear();
    }

    /** Copies with the button, then checks the screen's history lists it alone, and clears it. */
    private static void copyIntoHistory(MainActivity home, View copyButton, View screen, String expected) {
        // Expects exactly one history entry afterwards, so it relies on the store being empty
        // before this copy.
        click(copyButton);
        assertEquals(expected, clipboard(home));
        copiedDialog(expected).dismiss();
        click(screen.findViewById(R.id.bt_history));
        View history = top(home).getView();
        assertEquals("History (1)", text(history, R.id.tv_title));
        View entry = row(history, R.id.rcv_result, 0);
        assertEquals(expected, text(entry, R.id.tv_result));
        click(entry.findViewById(R.id.bt_share));
        assertEquals(expected, shared(home));
        click(history.findViewById(R.id.bt_clear));
        assertEquals("History (0)", text(history, R.id.tv_title));
        assertEquals(0, rows(history, R.id.rcv_result));
    }

    private static int count(String text, String part) {
        // part is a regex, and the -1 limit keeps trailing empty strings: count("abab", "b")
        // splits into "a", "a" and "" and gives 2, where the default limit would drop the last
        // piece and give 1.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void flipTextGivesFourRows() {
        MainActivity home = start();
        View screen = open(home, R.id.bt_flip_text).getView();
        type(screen, R.id.edt_input, "Hello 123");
        // "Hello 123" gives four variants; row 1 is the plain reversal, and the other rows are
        // pinned as exact code points.
        assertEquals(4, rows(screen, R.id.rcv_result));
        assertEquals("\u0190\u1105\u0196 oll\u01ddH", text(row(screen, R.id.rcv_result, 0), R.id.tv_result));
        assertEquals("321 olleH", text(row(screen, R.id.rcv_result, 1), R.id.tv_result));
        assertEquals("H\u01ddllo \u0196\u1105\u0190", text(row(screen, R.id.rcv_result, 2), R.id.tv_result));
        assertEquals("H\u050d\u027c\u027co \u019653", text(row(screen, R.id.rcv_result, 3), R.id.tv_result));
        View reverse = row(screen, R.id.rcv_result, 1);
        copyIntoHistory(home, reverse.findViewById(R.id.bt_copy), screen, "321 olleH");
    }

    @Test
    public void emojiLetterDrawsLettersWithTheEmoji() {
        MainActivity home = start();
        View screen = open(home, R.id.bt_emoji_letter).getView();
        type(screen, R.id.edt_input, "HI");
        type(screen, R.id.edt_emoji, "a\u2b50");
        // The emoji field keeps only the emoji and drops the letter typed with it.
        assertEquals("\u2b50", text(screen, R.id.edt_emoji));
        String thin = text(screen, R.id.tv_result);
        // Letters are separated by a blank line and each is drawn over five lines, so "HI" gives
        // two blocks of five lines.
        String[] letters = thin.split("\n\n");
        assertEquals(2, letters.length);
        assertEquals(5, letters[0].split("\n").length);
        int stars = count(thin, "\u2b50");
        assertTrue(stars > 0);
        ((CheckBox) screen.findViewById(R.id.cb_thickness)).setChecked(true);
        // Thickness doubles the emoji count: a drawing with n emoji has 2n once the box is
        // checked.
        assertEquals(2 * stars, count(text(screen, R.id.tv_result), "\u2b50"));
        String thick = text(screen, R.id.tv_result);
        copyIntoHistory(home, screen.findViewById(R.id.bt_copy), screen, thick);

        // Characters the font lacks are left out
        type(screen, R.id.edt_input, "h i!");
        // Lower case h and i draw the same as H and I, and the space and "!" add nothing, so the
        // result equals the thick drawing of "HI".
        assertEquals(thick, text(screen, R.id.tv_result));
        type(screen, R.id.edt_emoji, "");
        // With no emoji there is nothing to draw with, so the result is empty.
        assertEquals("", text(screen, R.id.tv_result));
    }

    @Test
    public void emoticonsShowATabPerGroup() {
        MainActivity home = start();
        Fragment emoticons = open(home, R.id.bt_emoticon);
        View screen = emoticons.getView();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertTrue(tabs.getTabCount() >= 2);
        // Tab 1 is titled "Love", and selecting it moves the pager to page 1.
        assertEquals("Love", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pager_emoticon)).getCurrentItem());
        View page = null;
        // The pager's pages are all child fragments; the loop takes the last resumed
        // EmotionListFragment as the page to copy from.
        for (Fragment child : emoticons.getChildFragmentManager().getFragments()) {
            if (child instanceof EmotionListFragment && child.isResumed()) {
                page = child.getView();
            }
        }
        View first = row(page, R.id.rcv_emotion, 0);
        copyIntoHistory(home, first.findViewById(R.id.bt_copy), screen, text(first, R.id.tv_result));
    }

    @Test
    public void blankTextCopiesTheBlankCharacter() {
        MainActivity home = start();
        View screen = open(home, R.id.bt_blank_text).getView();
        // Row 0 of the blank list copies a one-character string, checked by its escape.
        View hangulFiller = row(screen, R.id.rcv_result, 0);
        click(hangulFiller.findViewById(R.id.bt_copy));
        assertEquals("\u3164", clipboard(home));
        copiedDialog("\u3164").dismiss();
        click(hangulFiller.findViewById(R.id.bt_share));
        assertEquals("\u3164", shared(home));
        // The screen's own back button closes it, leaving home with no fragment on top.
        click(screen.findViewById(R.id.bt_back));
        assertNull(top(home));
    }
}
