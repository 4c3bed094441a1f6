/*
 * Holds a tab name and its emoticons; the varargs array is stored as given, and getTexts returns
 * that same array, not a copy.
 */
package com.alveza.ghost.text.emoticons;

/**
 * A named group of text emoticons: one tab of the emoticon screen.
 */
public class Emoticon {
    private final String name;
    private final String[] texts;

    public Emoticon(String name, String... texts) {
        this.name = name;
        this.texts = texts;
    }

    public String getName() {
        return name;
    }

    public String[] getTexts() {
        return texts;
    }
}
