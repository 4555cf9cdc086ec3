// Stand-in for the Sentry SDK's replay executor: only what the dispatchers call.
package io.sentry.android.replay.util;

/** Runs replay tasks. */
public class ReplayExecutorService {
    public static void a(Runnable task, ReplayExecutorService service) {
        task.run();
    }
}
