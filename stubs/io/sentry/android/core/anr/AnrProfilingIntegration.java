// Stand-in for the Sentry SDK's AnrProfilingIntegration: only what the dispatchers call.
package io.sentry.android.core.anr;

/** Profiles the main thread for ANRs. */
public class AnrProfilingIntegration {
    public boolean profiling;

    public static void a(AnrProfilingIntegration integration) {
        integration.profiling = true;
    }
}
