// Stand-in for androidx.fragment's FragmentTransition helper.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class C_2 {
    public static void c(int visibility, ArrayList views) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
