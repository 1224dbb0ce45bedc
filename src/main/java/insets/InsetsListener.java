package insets;

import android.view.View;

/** Told of the window insets a view gets; returns the insets left for its children. */
public interface InsetsListener {
    /**
     * Returning CONSUMED leaves nothing for the children.
     */
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
