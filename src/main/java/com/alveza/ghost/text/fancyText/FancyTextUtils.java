/*
 * getFonts precomputes each font as an array of 62 strings, one per ALPHABET character; convert
 * then swaps each input code point for the string at the same index. The fonts are rebuilt on
 * every getFonts call.
 */
package com.alveza.ghost.text.fancyText;

import java.util.ArrayList;

/**
 * The fonts of the stylish page, built from Unicode: each font gives the styled form of every
 * character of ALPHABET, position for position.
 */
public class FancyTextUtils {
    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * Builds a font from the first code points of its capitals, small letters and digits (0 keeps
     * the plain digits). Some letters stand outside their block, mostly in Letterlike Symbols, so
     * the unassigned code points there are skipped: exceptions holds pairs of letter and its
     * stand-in.
     */
    private static FancyText font(int id, String name, int upper, int lower, int digit, String exceptions) {
        String[] texts = new String[ALPHABET.length()];
        for (int i = 0; i < texts.length; i++) {
            char c = ALPHABET.charAt(i);
            int exception = exceptions.indexOf(c);
            int codePoint;
            if (exception % 2 == 0) {
                codePoint = exceptions.charAt(exception + 1);
            } else if (Character.isLowerCase(c)) {
                // The code point is an offset from the block start: in Italic, a gives 0x1D44E,
                // and B gives 0x1D434 + 1 = 0x1D435.
                codePoint = lower + c - 'a';
            } else if (Character.isUpperCase(c)) {
                codePoint = upper + c - 'A';
            } else {
                // A digit base of 0 keeps c itself. Otherwise Bold 7 gives 0x1D7CE + 7 = 0x1D7D5,
                // and Circled 1 gives 0x2460; Circled 0 comes from its exception.
                codePoint = digit == 0 ? c : digit + c - '0';
            }
            // Character.toChars yields a surrogate pair above 0xFFFF, so one styled character may
            // be two chars.
            texts[i] = new String(Character.toChars(codePoint));
        }
        return new FancyText(id, name, texts);
    }

    public ArrayList<FancyText> getFonts() {
        ArrayList<FancyText> fonts = new ArrayList<>();
        fonts.add(font(1, "Bold", 0x1D400, 0x1D41A, 0x1D7CE, ""));
        fonts.add(font(2, "Italic", 0x1D434, 0x1D44E, 0, "h\u210E"));
        fonts.add(font(3, "Bold Italic", 0x1D468, 0x1D482, 0, ""));
        fonts.add(font(4, "Script", 0x1D49C, 0x1D4B6, 0,
                "B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211Be\u212Fg\u210Ao\u2134"));
        fonts.add(font(5, "Bold Script", 0x1D4D0, 0x1D4EA, 0, ""));
        fonts.add(font(6, "Fraktur", 0x1D504, 0x1D51E, 0, "C\u212DH\u210CI\u2111R\u211CZ\u2128"));
        fonts.add(font(7, "Bold Fraktur", 0x1D56C, 0x1D586, 0, ""));
        fonts.add(font(8, "Double Struck", 0x1D538, 0x1D552, 0x1D7D8,
                "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124"));
        fonts.add(font(9, "Sans", 0x1D5A0, 0x1D5BA, 0x1D7E2, ""));
        fonts.add(font(10, "Sans Bold", 0x1D5D4, 0x1D5EE, 0x1D7EC, ""));
        fonts.add(font(11, "Sans Italic", 0x1D608, 0x1D622, 0, ""));
        fonts.add(font(12, "Sans Bold Italic", 0x1D63C, 0x1D656, 0, ""));
        fonts.add(font(13, "Monospace", 0x1D670, 0x1D68A, 0x1D7F6, ""));
        fonts.add(font(14, "Circled", 0x24B6, 0x24D0, 0x245F, "0\u24EA"));
        fonts.add(font(15, "Full Width", 0xFF21, 0xFF41, 0xFF10, ""));
        return fonts;
    }

    /**
     * Maps each character that ALPHABET holds to the font's form and leaves the others as they are.
     */
    public String convert(FancyText font, String input) {
        StringBuilder sb = new StringBuilder();
        input.codePoints().forEach(codePoint -> {
            // Anything outside ASCII letters and digits, including supplementary characters, gives
            // -1 and is copied unchanged; in Bold, "a!" becomes the Bold a followed by "!".
            int index = ALPHABET.indexOf(codePoint);
            if (index == -1) {
                sb.appendCodePoint(codePoint);
            } else {
                sb.append(font.getTexts()[index]);
            }
        });
        return sb.toString();
    }
}
