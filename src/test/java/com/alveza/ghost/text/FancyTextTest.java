/*
 * Drives the fancy-text feature through the real activity with the Screens helpers. The stylish
 * page converts the input with every font, the converter is also checked directly on a full
 * alphabet, and the nickname page inserts symbols, copies, shares and links to history and a list
 * of ready names. The fancy screen holds its pages as child fragments, which page finds by type.
 * Copies land in a static history store that is emptied before each test, so counts such as
 * "History (1)" start from zero.
 */
package com.alveza.ghost.text;

import static com.alveza.ghost.text.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alveza.ghost.text.activities.MainActivity;
import com.alveza.ghost.text.fancyText.CoolTextFragment;
import com.alveza.ghost.text.fancyText.FancyText;
import com.alveza.ghost.text.fancyText.FancyTextHistory;
import com.alveza.ghost.text.fancyText.FancyTextHistoryFragment;
import com.alveza.ghost.text.fancyText.FancyTextUtils;
import com.alveza.ghost.text.fancyText.NickNameFragment;
import com.alveza.ghost.text.fancyText.TopNameFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FancyTextTest {

    /** The stores are static, so one test's entries would outlive it. */
    @Before
    public void emptyHistory() {
        FancyTextHistory.clear();
    }

    /**
     * Returns the view of the first child fragment of the given type. A missing page fails the
     * test at once instead of returning null, which would only surface later as a
     * NullPointerException.
     */
    private static View page(Fragment fancy, Class<?> type) {
        for (Fragment child : fancy.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void stylishPageWritesTheInputInEveryFont() {
        MainActivity home = start();
        Fragment fancy = open(home, R.id.bt_fancy_text);
        View stylish = page(fancy, CoolTextFragment.class);
        // type idles after setting the text, so the result list already reflects "Abc!" when it is
        // read.
        type(stylish, R.id.edt_input, "Abc!");
        // rows reads the adapter count, so fonts covers every font, including rows that are not
        // laid out yet.
        int fonts = rows(stylish, R.id.rcv_result);
        assertTrue(fonts >= 10);
        for (int i = 0; i < fonts; i++) {
            View row = row(stylish, R.id.rcv_result, i);
            // Titles are numbered from 1: row 0 reads "1. ...", row 1 reads "2. ...".
            assertTrue(text(row, R.id.tv_title).startsWith((i + 1) + ". "));
            String styled = text(row, R.id.tv_result);
            // Styled letters may be surrogate pairs, so length is counted in code points: four for
            // "Abc!", one per input character.
            assertEquals(4, styled.codePointCount(0, styled.length()));
            // The "!" passes through unchanged while the letters change, so the whole string still
            // differs from the input.
            assertTrue(styled.endsWith("!"));
            assertNotEquals("Abc!", styled);
            // Character.isDefined rejects unassigned code points; the hex form names the offending
            // one in the failure message.
            styled.codePoints().forEach(c -> assertTrue(Integer.toHexString(c), Character.isDefined(c)));
        }
        String bold = text(row(stylish, R.id.rcv_result, 0), R.id.tv_result);
        // The first font's output is pinned exactly, written as surrogate escapes.
        assertEquals("\uD835\uDC00\uD835\uDC1B\uD835\uDC1C!", bold);
        // Copy puts the styled text on the clipboard, shows it in the copied dialog and records it
        // in history, which the next screen counts.
        click(row(stylish, R.id.rcv_result, 0).findViewById(R.id.bt_copy));
        assertEquals(bold, clipboard(home));
        copiedDialog(bold).dismiss();

        click(stylish.findViewById(R.id.bt_history));
        View history = top(home).getView();
        assertTrue(top(home) instanceof FancyTextHistoryFragment);
        assertEquals("History (1)", text(history, R.id.tv_title));
        assertEquals(bold, text(row(history, R.id.rcv_result, 0), R.id.tv_result));
        // Clearing empties the store and retitles the open history screen in place.
        click(history.findViewById(R.id.bt_clear));
        assertEquals("History (0)", text(history, R.id.tv_title));
    }

    @Test
    public void everyFontMapsTheWholeAlphabetToAssignedCharacters() {
        String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        FancyTextUtils utils = new FancyTextUtils();
        for (FancyText font : utils.getFonts()) {
            // Each font must map the 62 letters and digits (26 + 26 + 10) to 62 code points, all
            // assigned and all distinct, so no two inputs share a glyph within one font.
            String styled = utils.convert(font, alphabet);
            assertEquals(font.getName(), alphabet.length(), styled.codePointCount(0, styled.length()));
            styled.codePoints().forEach(c -> assertTrue(font.getName() + " " + Integer.toHexString(c), Character.isDefined(c)));
            assertEquals(font.getName(), alphabet.length(), styled.codePoints().distinct().count());
        }
    }

    @Test
    public void nicknamePageInsertsSymbolsAtTheCursor() {
        MainActivity home = start();
        Fragment fancy = open(home, R.id.bt_fancy_text);
        // The nickname tab is page 1 of the pager, and its button is drawn fully opaque once it is
        // selected.
        click(fancy.getView().findViewById(R.id.bt_nickname));
        assertEquals(1, ((ViewPager) fancy.getView().findViewById(R.id.pager_decoration)).getCurrentItem());
        assertEquals(1f, fancy.getView().findViewById(R.id.bt_nickname).getAlpha(), 0f);
        View nickname = page(fancy, NickNameFragment.class);
        EditText input = nickname.findViewById(R.id.edt_input);
        type(nickname, R.id.edt_input, "neo");
        // With the cursor at 0, a tapped symbol goes in before "neo" rather than after it.
        input.setSelection(0);
        RecyclerView symbols = nickname.findViewById(R.id.rcv_result);
        // Laid out by the screen (320 dp wide), the symbols sit side by side.
        int shown = 0;
        for (int i = 0; i < symbols.getChildCount(); i++) {
            View child = symbols.getChildAt(i);
            // A child counts only if both of its edges lie within the list's width; five or more
            // such children means the symbols are laid out in a row, not one per line.
            if (child.getLeft() >= 0 && child.getRight() <= symbols.getWidth()) {
                shown++;
            }
        }
        assertTrue(shown >= 5);
        View symbol = row(nickname, R.id.rcv_result, 0);
        // The first symbol row is itself a TextView, and its text is what gets inserted at the
        // cursor.
        click(symbol);
        String name = ((android.widget.TextView) symbol).getText() + "neo";
        assertEquals(name, input.getText().toString());

        click(nickname.findViewById(R.id.bt_copy));
        assertEquals(name, clipboard(home));
        copiedDialog(name).dismiss();
        click(nickname.findViewById(R.id.bt_share));
        assertEquals(name, shared(home));
        // Clear text empties only the input; the name stays in history, as the next check shows.
        click(nickname.findViewById(R.id.bt_clear_text));
        assertEquals("", input.getText().toString());

        click(nickname.findViewById(R.id.bt_history));
        assertTrue(top(home) instanceof FancyTextHistoryFragment);
        assertEquals(name, text(row(top(home).getView(), R.id.rcv_result, 0), R.id.tv_result));
        // Back pops the history screen, and idle lets the fragment transaction finish so the
        // nickname page is on top again.
        home.onBackPressed();
        idle();

        click(nickname.findViewById(R.id.bt_top_name));
        assertTrue(top(home) instanceof TopNameFragment);
        // Row 1 of the top-name list is used; its copy and share buttons both send the same
        // ready-made text.
        View topName = row(top(home).getView(), R.id.rcv_result, 1);
        String ready = text(topName, R.id.tv_result);
        click(topName.findViewById(R.id.bt_copy));
        assertEquals(ready, clipboard(home));
        copiedDialog(ready).dismiss();
        click(topName.findViewById(R.id.bt_share));
        assertEquals(ready, shared(home));
    }
}
