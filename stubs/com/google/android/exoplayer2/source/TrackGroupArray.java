// Stand-in for ExoPlayer's TrackGroupArray, named only as a listener parameter type.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
