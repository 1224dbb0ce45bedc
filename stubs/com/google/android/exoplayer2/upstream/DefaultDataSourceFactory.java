// Stand-in for ExoPlayer's DefaultDataSourceFactory: nothing is read.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context) {
    }
}
