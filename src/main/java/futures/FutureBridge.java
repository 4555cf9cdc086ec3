/*
 * Holds the types for a pending request: PendingResult tracks cancellation, a source, a listener
 * and its future, and TrackedFuture wraps that Future.
 */
package futures;

import java.util.concurrent.Future;

/** Bridges a request to the future that resolves it. */
public final class FutureBridge {
    public static final class PendingResult {
        public boolean cancelled;
        public TrackedFuture future;
        public Object source;
        public Object listener;
    }

    public static final class TrackedFuture {
        public final Future<?> mResolveable;

        public TrackedFuture(Future<?> mResolveable) {
            this.mResolveable = mResolveable;
        }
    }
}
