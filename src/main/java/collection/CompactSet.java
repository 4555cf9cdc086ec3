/*
 * Keeps distinct elements in a growable array and finds duplicates with a linear Objects.equals
 * scan, so null can be added once.
 */
package collection;

import java.util.Arrays;
import java.util.Objects;

/** A small set kept in an array, in insertion order. */
public final class CompactSet<E> {
    private Object[] elements = new Object[4];
    private int size;

    public boolean add(E element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(elements[i], element)) {
                return false;
            }
        }
        // Capacity doubles when the array is full, so 4 slots become 8, then 16.
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return true;
    }

    public final class ElementIterator extends IndexedIterator<E> {
        public ElementIterator() {
            // The iterator fixes the size when it is created, so elements added afterwards are not
            // visited.
            super(size);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected E elementAt(int index) {
            return (E) elements[index];
        }
    }
}
