// Stand-in for an obfuscated outer class of the camera library.
package C;

public final class z0_2 {
    public static final class d_2 {
    }
}
