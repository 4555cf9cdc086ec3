package localelist;

import android.os.Build;

/** Tells whether the platform keeps app locales. */
public final class LocaleSupportChecker {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
