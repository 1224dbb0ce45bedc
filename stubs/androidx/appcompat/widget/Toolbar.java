// Stand-in for AppCompat's Toolbar: its menu host helper G and its item-click listener I.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public final MenuHostHelper G = new MenuHostHelper();
    public OnMenuItemClickListener I;

    public Toolbar(Context context) {
        super(context);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        I = listener;
    }
}
