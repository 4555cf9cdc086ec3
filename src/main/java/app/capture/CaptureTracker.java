package app.capture;

import app.task.FutureHolder;

/** Tracks one capture request until it is finished or aborted. */
public final class CaptureTracker {
    public boolean aborted;
    public final FutureHolder request;
    public final CapturePipeline pipeline;
    public boolean finished;

    public CaptureTracker(FutureHolder request, CapturePipeline pipeline) {
        this.request = request;
        this.pipeline = pipeline;
    }

    public void finish() {
        finished = true;
    }
}
