// Stand-in for androidx.lifecycle's LifecycleRegistry: only what the dispatchers call.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Records the lifecycle events sent to it. */
public class o_2 {
    public final List<j_2.a_2> events = new ArrayList<>();

    public void f(j_2.a_2 event) {
        events.add(event);
    }
}
