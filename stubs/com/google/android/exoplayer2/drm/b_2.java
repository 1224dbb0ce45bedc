// Stand-in for an obfuscated ExoPlayer DRM class (type only).
package com.google.android.exoplayer2.drm;

public class b_2 {
}
