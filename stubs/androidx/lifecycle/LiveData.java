// Stand-in for androidx.lifecycle's LiveData.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    private final List<v_2> observers = new ArrayList<>();
    private boolean set;
    private Object value;

    public void i(v_2 observer) {
        observers.add(observer);
        if (set) {
            observer.a(value);
        }
    }

    /**
     * Unlike LiveData, skips main-thread and active-observer checks.
     */
    public void setValue(Object value) {
        this.value = value;
        set = true;
        for (v_2 observer : observers) {
            observer.a(value);
        }
    }
}
