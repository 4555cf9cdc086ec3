/*
 * Subclasses supply only elementAt; the walk is bounded by the size given at construction.
 */
package collection;

import java.util.Iterator;

/** Walks positions 0 to size - 1 through {@link #elementAt}. */
public abstract class IndexedIterator<T> implements Iterator<T> {
    private final int size;
    private int index;

    protected IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public T next() {
        // next does not check hasNext, so calling it past the end leaves the outcome to elementAt.
        return elementAt(index++);
    }

    protected abstract T elementAt(int index);
}
