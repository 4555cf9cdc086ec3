// Stand-in for the Sentry SDK's ScreenshotRecorderConfig: only what the dispatchers call.
package io.sentry.android.replay;

/** A replay recording configuration. */
public class ScreenshotRecorderConfig {
}
