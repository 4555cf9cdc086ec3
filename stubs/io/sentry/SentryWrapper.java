// Stand-in for the Sentry SDK's SentryWrapper: only what the dispatchers call.
package io.sentry;

/** Runs tasks with given scopes current. */
public final class SentryWrapper {
    public static IScopes current;

    public static void a(IScopes scopes, Runnable task) {
        IScopes previous = current;
        current = scopes;
        try {
            task.run();
        } finally {
            current = previous;
        }
    }
}
