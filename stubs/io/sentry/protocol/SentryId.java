// Stand-in for the Sentry SDK's SentryId: only what the dispatchers call.
package io.sentry.protocol;

/** An event or replay id. */
public final class SentryId {
    private final String id;

    public SentryId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
