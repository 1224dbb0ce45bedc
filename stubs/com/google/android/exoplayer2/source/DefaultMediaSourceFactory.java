// Stand-in for ExoPlayer's DefaultMediaSourceFactory: holds the factories it is given.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class DefaultMediaSourceFactory {
    /**
     * Both factories are ignored here.
     */
    public DefaultMediaSourceFactory(DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
    }
}
