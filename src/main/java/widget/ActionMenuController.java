package widget;

import menu.MenuCallback;
import menu.MenuModel;

/** An action menu's presenter: its menu, and the callback told of its menus. */
public final class ActionMenuController {
    public final MenuModel menu;
    /**
     * Not final, so the callback can be swapped later; menu cannot.
     */
    public MenuCallback callback;

    public ActionMenuController(MenuModel menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
