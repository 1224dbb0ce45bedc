package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes dataCollectionEnabled once crash data collection is granted. */
public final class DataCollectionArbiter {
    /**
     * It is set once, and a second setResult on this source throws.
     */
    public final TaskCompletionSource<Void> dataCollectionEnabled = new TaskCompletionSource<>();
}
