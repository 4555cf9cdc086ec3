// Stand-in for androidx.fragment's DefaultSpecialEffectsController: only what the dispatchers call.
package androidx.fragment.app;

/** The default operation controller. */
public class d_2 extends L_2 {
}
