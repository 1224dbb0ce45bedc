package messaging;

import android.os.Bundle;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Takes a retried request's answer: one that again only names the messenger gives null. */
public enum ResponseContinuation implements SuccessContinuation<Bundle, Bundle> {
    INSTANCE;

    @Override
    public Task<Bundle> then(Bundle response) {
        // Any bundle that holds the google.messenger key gives null, whatever else it holds; a
        // null response stays null.
        boolean messengerOnly = response != null && response.containsKey("google.messenger");
        return Tasks.forResult(messengerOnly ? null : response);
    }
}
