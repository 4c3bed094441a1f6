/*
 * convert upper-cases the text, looks each character up in CHARACTERS and draws the glyph at the
 * same index of GLYPHS, cell by cell, as lines of emoji and blanks.
 */
package com.alveza.ghost.text.emojiLetter;

/**
 * Draws letters and digits with an emoji, from a pixel font of five rows by five columns.
 */
public class EmojiLetterUtils {
    /**
     * Index i here must match GLYPHS[i]; both hold 36 entries, letters first and then digits.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /** The glyph of each of CHARACTERS, its rows split by spaces; '#' is a filled cell. */
    private static final String[] GLYPHS = {
            ".###. #...# ##### #...# #...#", "####. #...# ####. #...# ####.", ".#### #.... #.... #.... .####",
            "####. #...# #...# #...# ####.", "##### #.... ####. #.... #####", "##### #.... ####. #.... #....",
            ".#### #.... #..## #...# .###.", "#...# #...# ##### #...# #...#", "##### ..#.. ..#.. ..#.. #####",
            "..### ...#. ...#. #..#. .##..", "#...# #..#. ###.. #..#. #...#", "#.... #.... #.... #.... #####",
            "#...# ##.## #.#.# #...# #...#", "#...# ##..# #.#.# #..## #...#", ".###. #...# #...# #...# .###.",
            "####. #...# ####. #.... #....", ".###. #...# #.#.# #..#. .##.#", "####. #...# ####. #..#. #...#",
            ".#### #.... .###. ....# ####.", "##### ..#.. ..#.. ..#.. ..#..", "#...# #...# #...# #...# .###.",
            "#...# #...# #...# .#.#. ..#..", "#...# #...# #.#.# ##.## #...#", "#...# .#.#. ..#.. .#.#. #...#",
            "#...# .#.#. ..#.. ..#.. ..#..", "##### ...#. ..#.. .#... #####", ".###. #..## #.#.# ##..# .###.",
            "..#.. .##.. ..#.. ..#.. .###.", ".###. #...# ..##. .#... #####", "####. ....# .###. ....# ####.",
            "#..#. #..#. ##### ...#. ...#.", "##### #.... ####. ....# ####.", ".###. #.... ####. #...# .###.",
            "##### ...#. ..#.. .#... .#...", ".###. #...# .###. #...# .###.", ".###. #...# .#### ....# .###."};
    /** An empty cell: a space about as wide as an emoji. */
    private static final String BLANK = "\u3000";

    /**
     * One letter under the next, with an empty line between them; thick draws each column twice.
     * Characters the font lacks are left out, and with no emoji the result is empty.
     */
    public String convert(String text, boolean thick, String emoji) {
        if (emoji.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Upper-casing lets small letters use the capital glyphs. The loop walks UTF-16 chars, so
        // characters outside the font, such as spaces, are skipped.
        for (char c : text.toUpperCase().toCharArray()) {
            int index = CHARACTERS.indexOf(c);
            if (index == -1) {
                continue;
            }
            // The blank line goes only between two drawn glyphs, so the result neither starts nor
            // ends with one, and skipped characters leave no gap.
            if (sb.length() > 0) {
                sb.append("\n\n");
            }
            // Splitting on spaces gives five rows of five cells each.
            String[] rows = GLYPHS[index].split(" ");
            for (int r = 0; r < rows.length; r++) {
                if (r > 0) {
                    sb.append('\n');
                }
                // Example: row "#...#" with emoji E gives E, three BLANKs, E; with thick, each
                // cell is doubled to make ten cells. The emoji string is appended whole, so it may
                // span several chars.
                for (char cell : rows[r].toCharArray()) {
                    String drawn = cell == '#' ? emoji : BLANK;
                    sb.append(drawn);
                    if (thick) {
                        sb.append(drawn);
                    }
                }
            }
        }
        return sb.toString();
    }
}
