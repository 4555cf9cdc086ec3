// Stand-in for androidx.lifecycle's LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final List<Lifecycle.Event> events = new ArrayList<>();

    /**
     * Only records the event, unlike androidx's LifecycleRegistry, which moves its state and
     * notifies observers.
     */
    public void f(Lifecycle.Event event) {
        events.add(event);
    }
}
