package menu;

import android.view.MenuItem;

/** A submenu, opened from an item of its parent menu. */
public final class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItem item;

    public SubMenuModel(MenuModel parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        // Walks up through the parents, so nested submenus all share the top menu as root.
        return parent.getRootMenu();
    }
}
