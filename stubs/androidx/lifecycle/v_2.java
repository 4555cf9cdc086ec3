// Stand-in for androidx.lifecycle's Observer.
package androidx.lifecycle;

public interface v_2 {
    void a(Object value);
}
