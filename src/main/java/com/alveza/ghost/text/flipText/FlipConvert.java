package com.alveza.ghost.text.flipText;

/**
 * Each transform reads the input one char at a time. flip, mirror and upsideDown swap known chars
 * through a pair of parallel strings, and reverse only changes the order.
 */
public class FlipConvert {
    public static String flip(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The index of a char in this lookup string picks the char at the same index in the
            // replacement string. Chars not found, such as a space, a newline or an accented
            // letter, get index -1 and are appended unchanged.
            int index = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`~!@#$%^&*()[]{}|:;'<>,.?".indexOf(c);
            if (index != -1) {
                c = "0\u0196\u1105\u0190\u3123\u03db9\u312586\u0250q\u0254p\u01dd\u025f\u0183\u0265\u1d09\u027e\u029el\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\u2200q\u0186p\u018e\u2132\u05e4HI\u017f\u029e\u02e5WNO\u0500Q\u0279S\u2534\u2229\u039bMX\u2144Z,~\u00a1@#$%^\u214b*)(][}{|:;,><'\u02d9\u00bf".charAt(index);
            }
            sb.append(c);
        }
        // flip maps with the same replacement table as upsideDown and then reverses the whole
        // result. For input "ab c", each known char is mapped, the space stays as it is, and the
        // mapped "c" ends up first.
        return sb.reverse().toString();
    }

    public static String mirror(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`~!@#$%^&*()[]{}|:;'<>,.?".indexOf(c);
            if (index != -1) {
                c = "0\u019653\u0aa4\u0ae8\u03f1\u02e98\u10db\u0251pcq\u050d\u027b\u10db\u03bc\u1d09\u0e45\u0138\u027cwuobd\u0281\u01a8\u03ddn\u028c\u028dx\u03bbz\u2c6fBCDE\u0537\u04bcHI\u0542K\u0393W\u0418Ob\u2940\u0281\u01a7\ua4d5\ua4f5\u039bMX\u2144Z`~\u00a1@#$%^\u214b\u2093()[]{}|:;\u02cc<>\u02cb\u0387\u01be".charAt(index);
            }
            sb.append(c);
        }
        // mirror keeps the original order, and its table differs from the one flip and upsideDown
        // share.
        return sb.toString();
    }

    public static String reverse(String text) {
        // StringBuilder.reverse keeps surrogate pairs together, so characters outside the Basic
        // Multilingual Plane stay whole. For example, "abc" becomes "cba".
        return new StringBuilder(text).reverse().toString();
    }

    public static String upsideDown(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`~!@#$%^&*()[]{}|:;'<>,.?".indexOf(c);
            if (index != -1) {
                c = "0\u0196\u1105\u0190\u3123\u03db9\u312586\u0250q\u0254p\u01dd\u025f\u0183\u0265\u1d09\u027e\u029el\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\u2200q\u0186p\u018e\u2132\u05e4HI\u017f\u029e\u02e5WNO\u0500Q\u0279S\u2534\u2229\u039bMX\u2144Z,~\u00a1@#$%^\u214b*)(][}{|:;,><'\u02d9\u00bf".charAt(index);
            }
            sb.append(c);
        }
        // upsideDown uses the same table as flip but returns without reversing, so the output
        // keeps the input order.
        return sb.toString();
    }
}
