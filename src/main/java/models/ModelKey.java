package models;

import java.util.ArrayDeque;

/** A key of the ModelCache. Evicted keys wait in KEY_QUEUE to be used again. */
public final class ModelKey {
    /**
     * The 0 is only the starting capacity; the deque grows as keys are added.
     */
    public static final ArrayDeque KEY_QUEUE = new ArrayDeque(0);
}
