package app.random;

import checks.NullChecks;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final ThreadLocalBox threadLocal = new ThreadLocalBox();

    @Override
    public final Random random() {
        Object obj = this.threadLocal.get();
        // A null from the box fails here, so callers never get null.
        NullChecks.checkNotNullValue(obj, "get(...)");
        return (Random) obj;
    }
}
