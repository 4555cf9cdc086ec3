/*
 * Nests the listener that is told, with its state, once a replay is ready.
 */
package media;

/** Records replays. */
public interface ReplayRecorder {
    interface ReplayListener {
        void onReady(ReplayState state);
    }
}
