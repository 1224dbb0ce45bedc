package arraypool;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

/** Lends arrays: a released array of the asked class and at least the asked length, else a new one. */
public final class BufferPool {
    private static final int MAX_FREE = 8;
    private final ArrayList<Object> free = new ArrayList<>();

    public synchronized Object acquire(int size, Class arrayClass) {
        for (Iterator<Object> it = free.iterator(); it.hasNext(); ) {
            Object array = it.next();
            // The class must match exactly, but the length may be larger than asked, so callers
            // must not rely on the array's length.
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                it.remove();
                return array;
            }
        }
        // A non-array class has a null component type, and newInstance then throws.
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void release(Object array) {
        // At most 8 arrays are kept. Releases beyond that are dropped.
        if (free.size() < MAX_FREE) {
            free.add(array);
        }
    }
}
