// Stand-in for androidx.lifecycle's Observer: only what the dispatchers call.
package androidx.lifecycle;

/** Receives each value of a LiveData. */
public interface v_2 {
    void a(Object value);
}
