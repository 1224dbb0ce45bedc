package f;

import android.util.Log;

/** The billing client's logger: writes each failure record to the log. */
public final class BillingLogger {
    public void log(String record) {
        // Records are logged at warning level under the BillingLogger tag.
        Log.w("BillingLogger", record);
    }
}
