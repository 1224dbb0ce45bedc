/*
 * Base of the read-only lists, with one shared iterator over an empty list starting at index 0.
 */
package collect;

import java.util.AbstractList;
import java.util.Collections;

/** A list that cannot change. */
public abstract class ImmutableList extends AbstractList<Object> {
    public static final UnmodifiableListIterator EMPTY_ITERATOR = new UnmodifiableListIterator(Collections.emptyList(), 0);
}
