// Stand-in for the Sentry SDK's ReplayIntegration: only what the dispatchers call.
package io.sentry.android.replay;

/** Captures replay frames. */
public class ReplayIntegration {
    public int frames;

    public static void b(ReplayIntegration integration) {
        integration.frames++;
    }
}
