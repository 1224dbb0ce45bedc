package menu;

/** A menu; a top menu is its own root. */
public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // allMenusAreClosing does not change the outcome: any call marks this menu closed.
        closed = true;
    }
}
