package camera;

/** A capture session and the callback it is handed to. */
public final class CaptureSessionHandle {
    private final Callback callback;

    public CaptureSessionHandle(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void handle(CaptureSessionHandle session);
    }
}
