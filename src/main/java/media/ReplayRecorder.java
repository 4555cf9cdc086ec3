package media;

/** Records replays. */
public interface ReplayRecorder {
    /** Told when a replay is ready. */
    interface ReplayListener {
        void onReady(ReplayState state);
    }
}
