package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import app.lottie.CacheHelper;

/** A toolbar as the action bar: items picked on its menu go to the window callback. */
public final class ToolbarController {
    public final Window.Callback windowCallback;

    public ToolbarController(Toolbar toolbar, Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
        // The listener is given this controller (CacheHelper mode 1). It is set after
        // windowCallback, so picks always find it.
        toolbar.setOnMenuItemClickListener(new CacheHelper(this, 1));
    }
}
