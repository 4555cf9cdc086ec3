// Stand-in for androidx.fragment's FragmentTransition helper: only what the dispatchers call.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/** Sets the visibility of transitioning views. */
public final class C_2 {
    public static void c(int visibility, ArrayList views) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
