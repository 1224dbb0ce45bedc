package com.bumptech.glide.manager;

/** Something that can be reset to its first state. */
public interface n_2 {
    void reset();
}
