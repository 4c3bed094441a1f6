/*
 * convert takes the text and three counts from a Ghost and returns the text with random marks
 * after every code point; the Random comes from RandomSourceFactory.source.
 */
package com.alveza.ghost.text.ghostText;

import java.util.Random;

import app.random.RandomSourceFactory;

/**
 * Makes ghost text: after each character of the input come combining diacritical marks drawn at
 * random, as many from above, through and below the letter as the Ghost's counts say.
 */
public class GhostConvert {
    private static final String UPWARDS = "\u0300\u0301\u0302\u0303\u0304\u0305\u0306\u0307\u0308\u0309\u030a\u030b"
            + "\u030c\u030d\u030e\u030f\u0310\u0311\u0312\u0313\u0314\u031a\u033d\u033e\u033f\u0342\u0343\u0344"
            + "\u0346\u034a\u034b\u034c\u0350\u0351\u0352\u0357\u035b\u0363\u0364\u0365\u0366\u0367\u0368\u0369"
            + "\u036a\u036b\u036c\u036d\u036e\u036f";
    private static final String MIDDLE = "\u0315\u031b\u0334\u0335\u0336\u0337\u0338\u0340\u0341\u0358\u035c\u035d"
            + "\u035e\u035f\u0360\u0361\u0362";
    private static final String DOWNWARDS = "\u0316\u0317\u0318\u0319\u031c\u031d\u031e\u031f\u0320\u0321\u0322\u0323"
            + "\u0324\u0325\u0326\u0327\u0328\u0329\u032a\u032b\u032c\u032d\u032e\u032f\u0330\u0331\u0332\u0333"
            + "\u0339\u033a\u033b\u033c\u0345\u0347\u0348\u0349\u034d\u034e\u0353\u0354\u0355\u0356\u0359\u035a";

    public String convert(Ghost ghost) {
        // One Random is taken per call and shared by all three mark groups.
        Random random = RandomSourceFactory.source.random();
        StringBuilder sb = new StringBuilder();
        // Walking code points keeps surrogate pairs whole. Example: "ab" with counts 2, 0, 1 gives
        // a, two upward marks and one downward mark, then the same for b, eight chars in all.
        ghost.textInput.codePoints().forEach(codePoint -> {
            sb.appendCodePoint(codePoint);
            appendMarks(sb, random, UPWARDS, ghost.upwards);
            appendMarks(sb, random, MIDDLE, ghost.middle);
            appendMarks(sb, random, DOWNWARDS, ghost.downwards);
        });
        return sb.toString();
    }

    /**
     * Zero or negative counts append nothing. nextInt(length) falls in 0 to length minus 1, so
     * every index is valid, and every mark is a single char.
     */
    private static void appendMarks(StringBuilder sb, Random random, String marks, int count) {
        for (int i = 0; i < count; i++) {
            sb.append(marks.charAt(random.nextInt(marks.length())));
        }
    }
}
