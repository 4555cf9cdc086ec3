package app.function;

import app.task.SurfaceResult;

/** Takes a surface result. */
public interface ResultConsumer {
    void accept(SurfaceResult result);
}
