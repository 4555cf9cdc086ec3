/*
 * RetryState groups a retry's cancellable callback, a pending value and the bridged request.
 */
package work;

import futures.FutureBridge;

/** Retries work. */
public final class RetryController {
    public static final class RetryState {
        public RetryCallback callback;
        public Object pending;
        public FutureBridge.PendingResult request;
    }
}
