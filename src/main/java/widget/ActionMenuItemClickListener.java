package widget;

import android.view.MenuItem;

/** Handles a click on an action menu item; true when handled. */
public interface ActionMenuItemClickListener {
    /**
     * Same shape as MenuItemClickListener, but not tied to Toolbar.
     */
    boolean handleMenuItem(MenuItem item);
}
