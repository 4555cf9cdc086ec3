// Stand-in for Sentry's SentryWrapper.
package io.sentry;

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
