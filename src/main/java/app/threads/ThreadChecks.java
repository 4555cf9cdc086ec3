package app.threads;

import android.os.Looper;

/** Checks which thread the code runs on. */
public final class ThreadChecks {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
