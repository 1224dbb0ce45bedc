// Stand-in for AndroidX's ComponentActivity: the activity the activity-result contracts work with.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
