// Stand-in for androidx.lifecycle's Lifecycle.
package androidx.lifecycle;

public final class j_2 {
    public enum a_2 { ON_PAUSE, ON_STOP }
}
