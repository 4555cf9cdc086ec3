/*
 * Wraps the platform PlaybackSession so that a dispatch task can report playback metrics through
 * it.
 */
package app.metrics;

import android.media.metrics.PlaybackSession;

/** Reports playback metrics to its session. */
public final class PlaybackMetricsReporter {
    public final PlaybackSession playbackSession;

    public PlaybackMetricsReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
