// Stand-in for the Sentry Flutter plugin's replay recorder.
package io.sentry.flutter;

import io.sentry.android.replay.ScreenshotRecorderConfig;

public class SentryFlutterReplayRecorder {
    public ScreenshotRecorderConfig config;

    public static void f(SentryFlutterReplayRecorder recorder, ScreenshotRecorderConfig config) {
        recorder.config = config;
    }

    public static void e(SentryFlutterReplayRecorder recorder) {
        recorder.config = null;
    }
}
