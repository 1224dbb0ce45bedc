// Stand-in for Play services' GoogleSignInClient: the sign-in intent, silent sign-in from the
// account signed in before, sign-out and revoking access (which needs a signed-in account).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName())
            .putExtra("serverClientId", options.g)
            .putExtra("idTokenRequested", options.d)
            .putExtra("serverAuthCodeRequested", options.e)
            .putExtra("forceCodeForRefreshToken", options.f)
            .putExtra("emailRequested", options.hasScope("email"))
            .putExtra("profileRequested", options.hasScope("profile"));
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        SharedPreferences storage = GoogleSignIn.storage(context);
        GoogleSignInAccount account = GoogleSignIn.account(field -> storage.getString(field, null));
        return account != null ? Tasks.forResult(account)
            : Tasks.forException(new ApiException(new Status(GoogleSignIn.SIGN_IN_REQUIRED)));
    }

    public Task<Void> signOut() {
        GoogleSignIn.storage(context).edit().clear().apply();
        return Tasks.forResult(null);
    }

    /**
     * Only clears the stored account and completes at once; the public client also revokes the
     * app's granted access on Google's servers and finishes later.
     */
    public Task<Void> revokeAccess() {
        SharedPreferences storage = GoogleSignIn.storage(context);
        if (!storage.contains("id")) {
            return Tasks.forException(new ApiException(new Status(GoogleSignIn.SIGN_IN_REQUIRED)));
        }
        storage.edit().clear().apply();
        return Tasks.forResult(null);
    }
}
