/*
 * A read-only map over a copy of the given entries, iterated in their given order.
 */
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map of the given entries, in their order. */
public final class RegularImmutableMap extends ImmutableMap {
    public static final RegularImmutableMap EMPTY = new RegularImmutableMap(Collections.emptyMap());

    private final Map<Object, Object> entries;

    RegularImmutableMap(Map<Object, Object> entries) {
        // The copy keeps the caller's map from changing this one, and the unmodifiable wrapper
        // makes setValue and removals through entrySet throw UnsupportedOperationException; put,
        // inherited from AbstractMap, throws as well.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
