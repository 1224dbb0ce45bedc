// Stand-in for AndroidX core's MenuHostHelper: a (its onMenuItemSelected) offers a selected
// item to its menu providers until one handles it.
package androidx.core.view;

import android.view.MenuItem;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    private final CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();

    public void addMenuProvider(MenuProvider provider) {
        providers.add(provider);
    }

    public boolean a(MenuItem item) {
        for (MenuProvider provider : providers) {
            if (provider.onMenuItemSelected(item)) return true;
        }
        return false;
    }
}
