/*
 * Receives decoder enable and release callbacks. The nested Dispatcher only holds a listener for
 * callers to reach.
 */
package app.video;

import app.media.DecoderStats;

/** Told of video decoder events. */
public interface VideoEventListener {
    void onEnabled(DecoderStats stats);

    void onReleased(String decoderName);

    final class Dispatcher {
        public final VideoEventListener listener;

        public Dispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
