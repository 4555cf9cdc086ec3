package work;

import futures.FutureBridge;

/** Retries work. */
public final class RetryController {
    /** A retry's callback, pending value and request. */
    public static final class RetryState {
        public RetryCallback callback;
        public Object pending;
        public FutureBridge.PendingResult request;
    }
}
