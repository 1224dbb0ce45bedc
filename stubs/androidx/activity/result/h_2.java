// Stand-in for an AndroidX internal callback that is handed a loaded font.
package androidx.activity.result;

import android.graphics.Typeface;

public interface h_2 {
    void i(Typeface typeface);
}
