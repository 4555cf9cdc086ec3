// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: only what the dispatchers call.
package androidx.lifecycle;

/** Counts started (a) and resumed (b) activities; c and d mark pause and stop sent. */
public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner i = new ProcessLifecycleOwner();
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final o_2 f = new o_2();
}
