/*
 * Builds the emoticon groups in code; nothing is read from resources or storage.
 */
package com.alveza.ghost.text.emoticons;

import java.util.ArrayList;

public class EmoticonUtils {
    /**
     * Returns a new list on every call, with five groups in a fixed order and five texts in each,
     * so callers may change the list freely.
     */
    public ArrayList<Emoticon> getEmoticons() {
        ArrayList<Emoticon> emoticons = new ArrayList<>();
        // In the last Happy text the doubled backslash is a Java escape, so the text starts with a
        // single backslash.
        emoticons.add(new Emoticon("Happy", "(\u25d5\u203f\u25d5)", "(\uff3e\u25bd\uff3e)", "\u30fd(\u30fb\u2200\u30fb)\uff89", "(\u2267\u25e1\u2266)", "\\(^o^)/"));
        emoticons.add(new Emoticon("Love", "(\u2661\u03c9\u2661)", "(\u00b4\u03b5\uff40 )\u2661", "(\u3063\u02d8\u0437(\u02d8\u2323\u02d8 )", "\u2665\u203f\u2665", "(*\u2661\u2200\u2661)"));
        emoticons.add(new Emoticon("Sad", "(\u2565\ufe4f\u2565)", "(\u0ca5\ufe4f\u0ca5)", "(\u30ce_<\u3002)", "(\u00b4\uff1b\u03c9\uff1b\uff40)", "(T_T)"));
        emoticons.add(new Emoticon("Angry", "(\u256c\u0ca0\u76ca\u0ca0)", "(\u30ce\u0ca0\u76ca\u0ca0)\u30ce\u5f61\u253b\u2501\u253b", "\u30fd(`\u0434\u00b4*)\u30ce", "(\uff40\u76bf\u00b4\uff03)", "(>_<)"));
        emoticons.add(new Emoticon("Animals", "\u0285\u2022\u1d25\u2022\u0284", "(=^\uff65\u03c9\uff65^=)", "\u0295\u2022\u1d25\u2022\u0294", "(\u30fb\u03b8\u30fb)", "<\u00b0)))><"));
        return emoticons;
    }
}
