package controls;

/** Holds a count. */
public final class CounterHolder {
    public int count;
}
