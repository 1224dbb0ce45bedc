// Stand-in for ExoPlayer's Metadata, named only as a listener parameter type.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
