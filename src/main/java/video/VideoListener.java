package video;

import core.RendererListener;

/** Hears the video renderer's events. */
public interface VideoListener extends RendererListener {
}
