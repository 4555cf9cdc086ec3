// Stand-in for androidx.fragment's SpecialEffectsController.
package androidx.fragment.app;

public class L_2 {
    public void a(c_2 operation) {
        operation.applied = true;
    }

    public static class c_2 {
        public boolean applied;
    }
}
