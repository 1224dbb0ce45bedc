package lottie;

/** Render modes an animation asks for: the primary one and the fallback, with option flags. */
public final class RenderOptions {
    public static final RenderMode DEFAULT_PRIMARY = RenderMode.AUTOMATIC;
    public static final RenderMode DEFAULT_SECONDARY = RenderMode.SOFTWARE;

    /**
     * Both modes start null; the DEFAULT_ constants are not assigned to them here.
     */
    public RenderMode primary;
    public RenderMode secondary;
    public int flags;
}
