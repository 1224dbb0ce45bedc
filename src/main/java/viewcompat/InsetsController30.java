package viewcompat;

import android.view.View;

/** The soft keyboard controller of a view, from API 30. */
public final class InsetsController30 {
    /**
     * Not final, so the view may be replaced after construction.
     */
    public View view;

    public InsetsController30(View view) {
        this.view = view;
    }
}
