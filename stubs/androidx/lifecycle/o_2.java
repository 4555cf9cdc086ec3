// Stand-in for androidx.lifecycle's LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final List<j_2.a_2> events = new ArrayList<>();

    public void f(j_2.a_2 event) {
        events.add(event);
    }
}
