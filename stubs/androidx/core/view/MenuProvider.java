// Stand-in for AndroidX core's MenuProvider: handles a selected menu item.
package androidx.core.view;

import android.view.MenuItem;

public interface MenuProvider {
    boolean onMenuItemSelected(MenuItem item);
}
