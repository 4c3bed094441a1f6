/*
 * Both fields are final and set once in the constructor, so an entry never changes after it is
 * made.
 */
package com.alveza.ghost.text.models;

/**
 * One copied text and the time it was copied, in milliseconds.
 */
public class History {
    private final long time;
    private final String text;

    public History(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }
}
