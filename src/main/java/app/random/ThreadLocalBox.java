/*
 * A thread's first get() creates its own Random, and its later gets reuse it.
 */
package app.random;

import java.util.Random;

/** A Random for each thread. */
public final class ThreadLocalBox extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
