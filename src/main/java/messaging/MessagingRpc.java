package messaging;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;

/** Sends a request bundle to the messaging service; the task gives its answer. */
public interface MessagingRpc {
    Task<Bundle> sendRequest(Bundle data);
}
