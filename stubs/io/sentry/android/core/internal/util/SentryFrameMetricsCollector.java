// Stand-in for Sentry's SentryFrameMetricsCollector.
package io.sentry.android.core.internal.util;

import io.sentry.ILogger;

public class SentryFrameMetricsCollector {
    public ILogger logger;

    public static void a(SentryFrameMetricsCollector collector, ILogger logger) {
        collector.logger = logger;
    }
}
