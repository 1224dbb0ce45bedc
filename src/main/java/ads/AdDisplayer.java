/*
 * Contract for objects that present something using a supplied Activity.
 */
package ads;

import android.app.Activity;

public interface AdDisplayer {

    void show(Activity activity);

}
