// Stand-in for Sentry's AnrProfilingIntegration.
package io.sentry.android.core.anr;

public class AnrProfilingIntegration {
    public boolean profiling;

    public static void a(AnrProfilingIntegration integration) {
        integration.profiling = true;
    }
}
