// Stand-in for the Sentry SDK's MetricsBatchProcessor: only what the dispatchers call.
package io.sentry.metrics;

import java.util.ArrayList;
import java.util.List;

/** Sends pending metrics in batches. */
public class MetricsBatchProcessor {
    public final List<Object> pending = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public static void a(MetricsBatchProcessor processor) {
        processor.sent.addAll(processor.pending);
        processor.pending.clear();
    }
}
