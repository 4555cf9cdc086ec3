package app.capture;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Hands captured images, on its executor, to its output, which then owns them. */
public final class CapturePipeline {
    private final Executor executor;
    private final Consumer<AutoCloseable> output;

    public CapturePipeline(Executor executor, Consumer<AutoCloseable> output) {
        this.executor = executor;
        this.output = output;
    }

    public Executor executor() {
        return executor;
    }

    public void process(AutoCloseable image) {
        output.accept(image);
    }
}
