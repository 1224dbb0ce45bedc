package collect;

import java.util.AbstractMap;

/** A map that cannot change. */
public abstract class ImmutableMap extends AbstractMap<Object, Object> {
    /**
     * Each call gives a new builder. Entries keep the order they were put in.
     */
    public static ImmutableMapBuilder builder() {
        return new ImmutableMapBuilder();
    }
}
