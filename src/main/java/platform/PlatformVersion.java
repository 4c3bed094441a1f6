/*
 * Reads the API level once, at class load.
 */
package platform;

import android.os.Build;

public final class PlatformVersion {
    /** The Android API level the app runs on; null off Android, where it is not known. */
    public static final Integer apiLevel = readApiLevel();

    private PlatformVersion() {
    }

    private static Integer readApiLevel() {
        // Catching Throwable covers errors from loading Build as well as exceptions, so class
        // loading never fails here.
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable notAndroid) {
            return null;
        }
    }
}
