package viewcompat;

import android.view.View;

/** The soft keyboard controller of a view, below API 30. */
public final class LegacyInsetsController {
    /**
     * Set once at construction and never replaced.
     */
    public final View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
