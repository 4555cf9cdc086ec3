// Stand-in for Sentry's ReplayIntegration.
package io.sentry.android.replay;

public class ReplayIntegration {
    public int frames;

    public static void b(ReplayIntegration integration) {
        integration.frames++;
    }
}
