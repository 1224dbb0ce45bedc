// Stand-in for Play services' GoogleSignIn. The sign-in screen's result intent carries the account
// as string extras named as in FIELDS ("id", "idToken", ...), or, when sign-in failed, the int extra
// "googleSignInStatus"; an account read from it is kept as the one signed in for silentSignIn.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.function.UnaryOperator;

public final class GoogleSignIn {
    public static final String[] FIELDS = {"id", "idToken", "email", "displayName", "serverAuthCode", "givenName", "familyName"};
    public static final String EXTRA_STATUS = "googleSignInStatus";
    static final int SIGN_IN_REQUIRED = 4;
    static final int INTERNAL_ERROR = 8;
    private static SharedPreferences storage;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        storage = storage(activity);
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : account(data::getStringExtra);
        if (account == null) {
            int code = data == null ? INTERNAL_ERROR : data.getIntExtra(EXTRA_STATUS, INTERNAL_ERROR);
            return Tasks.forException(new ApiException(new Status(code)));
        }
        // The account is saved only after getClient has run; Play services saves it whenever
        // sign-in succeeds.
        if (storage != null) {
            SharedPreferences.Editor editor = storage.edit();
            for (String field : FIELDS) editor.putString(field, data.getStringExtra(field));
            editor.apply();
        }
        return Tasks.forResult(account);
    }

    static SharedPreferences storage(Context context) {
        return context.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /** The account whose fields the lookup gives, or null when it gives no id. */
    static GoogleSignInAccount account(UnaryOperator<String> field) {
        if (field.apply("id") == null) return null;
        return new GoogleSignInAccount(field.apply("id"), field.apply("idToken"), field.apply("email"),
            field.apply("displayName"), field.apply("serverAuthCode"), field.apply("givenName"), field.apply("familyName"));
    }
}
