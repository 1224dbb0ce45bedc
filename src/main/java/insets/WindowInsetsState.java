package insets;

/** The window's system-bar insets on each side, in pixels; CONSUMED has none left. */
public final class WindowInsetsState {
    public static final WindowInsetsState CONSUMED = new WindowInsetsState(0, 0, 0, 0);

    /**
     * All fields are final, so a change needs a new instance.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsetsState(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
