package audio;

import core.RendererListener;

/** Hears the audio renderer's events. */
public interface AudioListener extends RendererListener {
}
