/*
 * Wraps a list iterator started at the given index and forwards every reading move to it, while
 * remove, set and add always throw.
 */
package collect;

import java.util.List;
import java.util.ListIterator;

/** Walks a list from an index; the list cannot be changed through it. */
public class UnmodifiableListIterator implements ListIterator<Object> {
    private final ListIterator<Object> iterator;

    public UnmodifiableListIterator(List<Object> list, int index) {
        // listIterator throws IndexOutOfBoundsException when the index is below 0 or above the
        // list's size. An index equal to the size starts at the end, so hasNext is false; for
        // example, index 0 on an empty list is valid and yields nothing.
        iterator = list.listIterator(index);
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public Object previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object o) { throw new UnsupportedOperationException(); }
    @Override public void add(Object o) { throw new UnsupportedOperationException(); }
}
