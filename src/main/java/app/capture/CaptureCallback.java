package app.capture;

/** The callback of one capture, tracked by its tracker. */
public final class CaptureCallback {
    public final CaptureTracker tracker;

    public CaptureCallback(CaptureTracker tracker) {
        this.tracker = tracker;
    }
}
