package f;

import android.util.Log;

/** The billing client's logger: writes each failure record to the log. */
public final class e_2 {
    public void R(String record) {
        Log.w("BillingLogger", record);
    }
}
