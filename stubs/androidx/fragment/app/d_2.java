// Stand-in for androidx.fragment's DefaultSpecialEffectsController.
package androidx.fragment.app;

public class d_2 extends L_2 {
}
