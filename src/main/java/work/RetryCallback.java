package work;

/** The callback of a retry, which can be cancelled. */
public final class RetryCallback {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
