package app.dispatch;

import app.capture.CapturePipeline;

/** Runs a deferred capture result, selected by {@code kind}, on the two captured values. */
public final class ResultTask implements Runnable {
    public final int kind;
    public final Object component;
    public final Object arg1;

    public ResultTask(int kind, Object component, Object arg1) {
        this.kind = kind;
        this.component = component;
        this.arg1 = arg1;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((CapturePipeline) component).process((AutoCloseable) arg1);
        }
    }
}
