/*
 * Gathers entries in insertion order and hands them to a new RegularImmutableMap.
 */
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of an immutable map. */
public final class ImmutableMapBuilder {
    /**
     * A repeated key keeps its first position but takes the last value, as LinkedHashMap does.
     */
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public ImmutableMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public RegularImmutableMap build() {
        return new RegularImmutableMap(entries);
    }
}
