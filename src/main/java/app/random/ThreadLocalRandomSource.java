/*
 * Implements random() by returning whatever Random its ThreadLocalBox field yields from get().
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final ThreadLocalBox threadLocal = new ThreadLocalBox();

    @Override
    public final Random random() {
        Random random = this.threadLocal.get();
        // A null from get() throws here rather than being returned.
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
