// Stand-in for androidx.lifecycle's Lifecycle: only what the dispatchers call.
package androidx.lifecycle;

/** Holds the lifecycle events. */
public final class j_2 {
    /** A lifecycle event. */
    public enum a_2 { ON_PAUSE, ON_STOP }
}
