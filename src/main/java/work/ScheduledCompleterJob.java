package work;

import java.util.concurrent.CompletableFuture;

/** Completes its result with whether it expired. */
public final class ScheduledCompleterJob {
    public boolean expired;
    public final CompletableFuture<Boolean> result = new CompletableFuture<>();

    public void complete() {
        result.complete(expired);
    }
}
