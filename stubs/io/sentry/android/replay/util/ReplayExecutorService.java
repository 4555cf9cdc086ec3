// Stand-in for Sentry's replay executor.
package io.sentry.android.replay.util;

public class ReplayExecutorService {
    public static void a(Runnable task, ReplayExecutorService service) {
        task.run();
    }
}
