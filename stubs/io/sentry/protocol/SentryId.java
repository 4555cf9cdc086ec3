// Stand-in for Sentry's SentryId.
package io.sentry.protocol;

public final class SentryId {
    private final String id;

    /**
     * Stores any string; Sentry's SentryId rejects ids of the wrong length.
     */
    public SentryId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
