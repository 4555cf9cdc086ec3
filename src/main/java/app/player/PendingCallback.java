/*
 * Holds a step count and the consumer that is fired with a result. complete never changes the
 * count, so counting down is left to the caller.
 */
package app.player;

import java.util.function.Consumer;

/** Completes once {@link #remaining} steps are counted down. */
public final class PendingCallback {
    public int remaining;
    private final Consumer<Object> onComplete;

    public PendingCallback(int remaining, Consumer<Object> onComplete) {
        this.remaining = remaining;
        this.onComplete = onComplete;
    }

    public void complete(Object result) {
        onComplete.accept(result);
    }
}
