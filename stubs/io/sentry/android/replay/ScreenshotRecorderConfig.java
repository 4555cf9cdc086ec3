// Stand-in for Sentry's ScreenshotRecorderConfig.
package io.sentry.android.replay;

public class ScreenshotRecorderConfig {
}
