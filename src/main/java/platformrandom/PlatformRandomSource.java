/*
 * Supplies the calling thread's ThreadLocalRandom as the RandomSource's Random, so each thread
 * gets its own generator.
 */
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomSource;

/** The platform's own thread-local random. */
public final class PlatformRandomSource extends RandomSource {
    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
