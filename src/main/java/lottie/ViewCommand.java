package lottie;

/**
 * Ordinals follow this declaration order, so reordering changes each command's ordinal.
 */
public enum ViewCommand {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
