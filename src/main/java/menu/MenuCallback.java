package menu;

/** Told when a menu closes, and asked whether a submenu's opening is handled elsewhere. */
public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
