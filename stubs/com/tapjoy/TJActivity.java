// Stand-in for Tapjoy's full-screen activity: its insets listener pads the view by the system bars.
package com.tapjoy;

import android.app.Activity;
import android.view.View;
import insets.WindowInsetsState;

public class TJActivity extends Activity {
    public static WindowInsetsState a(View view, WindowInsetsState insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsState.CONSUMED;
    }
}
