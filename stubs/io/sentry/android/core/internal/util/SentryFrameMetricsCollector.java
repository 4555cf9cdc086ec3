// Stand-in for the Sentry SDK's SentryFrameMetricsCollector: only what the dispatchers call.
package io.sentry.android.core.internal.util;

import io.sentry.ILogger;

/** Collects frame metrics, logging to its logger. */
public class SentryFrameMetricsCollector {
    public ILogger logger;

    public static void a(SentryFrameMetricsCollector collector, ILogger logger) {
        collector.logger = logger;
    }
}
