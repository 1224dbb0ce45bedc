package widget;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/** Handles a click on a toolbar menu item; true when handled. */
public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
    boolean handleMenuItem(MenuItem item);

    @Override
    default boolean onMenuItemClick(MenuItem item) {
        return handleMenuItem(item);
    }
}
