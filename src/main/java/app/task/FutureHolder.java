package app.task;

import java.util.concurrent.Future;

/** Holds a future that a task may cancel. */
public final class FutureHolder {
    public final Future<?> future;

    public FutureHolder(Future<?> future) {
        this.future = future;
    }
}
