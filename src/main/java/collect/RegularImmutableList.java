/*
 * A fixed-size list over an array that is copied at construction.
 */
package collect;

/** An immutable list of the given items. */
public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList();

    private final Object[] items;

    public RegularImmutableList(Object... items) {
        // Cloning keeps later writes to the caller's array out of the list; get outside 0 to
        // size-1 throws ArrayIndexOutOfBoundsException.
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
