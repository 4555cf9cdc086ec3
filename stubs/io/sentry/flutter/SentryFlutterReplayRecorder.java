// Stand-in for the Sentry Flutter plugin's replay recorder: only what the dispatchers call.
package io.sentry.flutter;

import io.sentry.android.replay.ScreenshotRecorderConfig;

/** Records a replay with its config while started. */
public class SentryFlutterReplayRecorder {
    public ScreenshotRecorderConfig config;

    public static void f(SentryFlutterReplayRecorder recorder, ScreenshotRecorderConfig config) {
        recorder.config = config;
    }

    public static void e(SentryFlutterReplayRecorder recorder) {
        recorder.config = null;
    }
}
