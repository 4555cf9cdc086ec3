package media;

/** A replay and the listener told when it is ready. */
public final class ReplayState {
    public boolean released;
    public ReplayRecorder.ReplayListener listener;
}
