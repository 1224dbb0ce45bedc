package lottie;

/**
 * Maps RenderMode ordinals to switch case numbers, with HARDWARE to 1, SOFTWARE to 2 and AUTOMATIC
 * to 3, in an array sized by the enum's value count.
 */
public abstract class RenderModeSwitchMap {
    public static final int[] $SwitchMap$lottie$RenderMode = new int[RenderMode.values().length];

    static {
        try {
            $SwitchMap$lottie$RenderMode[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$lottie$RenderMode[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$lottie$RenderMode[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
