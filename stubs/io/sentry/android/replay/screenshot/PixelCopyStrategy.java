// Stand-in for Sentry's PixelCopyStrategy.
package io.sentry.android.replay.screenshot;

public class PixelCopyStrategy {
    public int screenshots;

    public static void d(PixelCopyStrategy strategy) {
        strategy.screenshots++;
    }
}
