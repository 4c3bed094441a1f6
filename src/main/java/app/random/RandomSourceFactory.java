package app.random;

import platform.PlatformVersion;
import platformrandom.PlatformRandomSource;

public abstract class RandomSourceFactory {
    public static final RandomSource source;

    static {
        // Chosen once at class initialization; a null apiLevel selects the platform source, as 34
        // or above does.
        Integer apiLevel = PlatformVersion.apiLevel;
        // The thread-local source is used only when a version below 34 is known.
        source = (apiLevel == null || apiLevel >= 34) ? new PlatformRandomSource() : new ThreadLocalRandomSource();
    }

    public RandomSourceFactory() {
    }

    public RandomSourceFactory(int i) {
    }
}
