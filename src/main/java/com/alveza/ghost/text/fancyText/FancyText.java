/*
 * Plain holder of one style's id, name and string array; every field can be read and replaced, and
 * nothing checks the values.
 */
package com.alveza.ghost.text.fancyText;

public class FancyText {
    private int id;
    private String name;
    private String[] texts;

    public FancyText(int id, String name, String[] texts) {
        this.id = id;
        this.name = name;
        this.texts = texts;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Gives back the stored array itself, so changes made through it are seen by every holder of
     * this object.
     */
    public String[] getTexts() {
        return texts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }
}
