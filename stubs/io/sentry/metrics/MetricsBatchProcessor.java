// Stand-in for Sentry's MetricsBatchProcessor.
package io.sentry.metrics;

import java.util.ArrayList;
import java.util.List;

public class MetricsBatchProcessor {
    public final List<Object> pending = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public static void a(MetricsBatchProcessor processor) {
        processor.sent.addAll(processor.pending);
        processor.pending.clear();
    }
}
