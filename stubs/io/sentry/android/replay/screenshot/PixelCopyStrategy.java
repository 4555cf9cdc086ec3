// Stand-in for the Sentry SDK's PixelCopyStrategy: only what the dispatchers call.
package io.sentry.android.replay.screenshot;

/** Takes screenshots. */
public class PixelCopyStrategy {
    public int screenshots;

    public static void d(PixelCopyStrategy strategy) {
        strategy.screenshots++;
    }
}
