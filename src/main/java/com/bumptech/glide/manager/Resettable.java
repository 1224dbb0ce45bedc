package com.bumptech.glide.manager;

/** Something that can be reset to its first state. */
public interface Resettable {
    /**
     * Puts this object back in the state it had when first made.
     */
    void reset();
}
