// Stand-in for an ExoPlayer DRM class (type only).
package com.google.android.exoplayer2.drm;

public class b_2 {
}
