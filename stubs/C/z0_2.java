// Stand-in for an obfuscated outer class of the camera library: only what the dispatchers call.
package C;

/** Holds the session state type. */
public final class z0_2 {
    /** A session state. */
    public static final class d_2 {
    }
}
