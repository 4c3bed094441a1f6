/*
 * Abstract supplier of a java.util.Random; each subclass decides which instance random() hands
 * out.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource {
    public abstract Random random();
}
