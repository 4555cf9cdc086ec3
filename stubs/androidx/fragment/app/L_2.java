// Stand-in for androidx.fragment's SpecialEffectsController: only what the dispatchers call.
package androidx.fragment.app;

/** Applies fragment operations. */
public class L_2 {
    public void a(c_2 operation) {
        operation.applied = true;
    }

    /** A fragment operation. */
    public static class c_2 {
        public boolean applied;
    }
}
