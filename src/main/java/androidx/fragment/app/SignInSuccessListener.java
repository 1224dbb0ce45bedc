/*
 * Turns a successful sign-in into the plugin call's result: a "user" object holding the uid,
 * email, provider id and the value of user.o().
 */
package androidx.fragment.app;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/** Sign-in success listener: kind 1, the only one built, resolves the call with the user. */
public final class SignInSuccessListener implements OnSuccessListener<Object> {
    private final PluginCall call;

    public SignInSuccessListener(PluginCall call, int kind) {
        this.call = call;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the task yielded an AuthResult; any other result type throws
        // ClassCastException.
        FirebaseUser user = ((AuthResult) result).getUser();
        call.resolve(new JSObject().put("user", new JSObject()
            .put("uid", user.getUid())
            .put("email", user.getEmail())
            .put("providerId", user.getProviderId())
            .put("isAnonymous", user.o())));
    }
}
