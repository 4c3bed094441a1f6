/*
 * Mutable holder shared by the ghost text screen: the current input, its converted output, and the
 * three slider counts fed to the conversion.
 */
package com.alveza.ghost.text.ghostText;

public class Ghost {
    public String textInput, textOutput;
    public int upwards, middle, downwards;

    public Ghost(String textInput, String textOutput, int upwards, int middle, int downwards) {
        this.textInput = textInput;
        this.textOutput = textOutput;
        this.upwards = upwards;
        this.middle = middle;
        this.downwards = downwards;
    }
}
