// Stand-in for the Facebook SDK's LoginManager: logIn starts the login activity for a result with
// the permissions asked for; that result, handed back through the CallbackManager, ends the login.
// The result's extras are the login dialog's answer: "access_token", "user_id", "expires_in"
// (seconds), "granted_scopes" (comma-separated; all asked for when absent) or "error_message".
// A login's token becomes the current one; logOut clears it.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.o_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class LoginManager {
    /** The request code of the login activity (the SDK's login offset). */
    public static final int REQUEST_CODE = 0xface;
    public static final String LOGIN_ACTION = "com.facebook.login.LOGIN";

    private static LoginManager instance;

    private Set<String> requestedPermissions = new LinkedHashSet<>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
        // Clears only the token; the SDK's logOut also clears the current profile.
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void logIn(Activity activity, CallbackManager callbackManager, Collection<String> permissions) {
        FacebookSdk.sdkInitialize(activity);
        requestedPermissions = new LinkedHashSet<>(permissions);
        Intent intent = new Intent(LOGIN_ACTION)
            .putExtra("client_id", FacebookSdk.getApplicationId())
            .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data == null ? null : data.getStringExtra("access_token");
        if (data != null && data.hasExtra("error_message")) {
            callback.onError(new o_2(data.getStringExtra("error_message")));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (token == null) {
            callback.onError(new o_2("Unexpected call to LoginManager.onActivityResult"));
        } else {
            String scopes = data.getStringExtra("granted_scopes");
            Set<String> granted = scopes == null ? new LinkedHashSet<>(requestedPermissions)
                : new LinkedHashSet<>(Arrays.asList(scopes.split(",")));
            Set<String> denied = new LinkedHashSet<>(requestedPermissions);
            denied.removeAll(granted);
            long expiresIn = data.getLongExtra("expires_in", 0);
            Date expires = new Date(expiresIn > 0 ? System.currentTimeMillis() + expiresIn * 1000 : Long.MAX_VALUE);
            AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(),
                data.getStringExtra("user_id"), granted, denied, expires);
            AccessToken.setCurrentAccessToken(accessToken);
            Set<String> recentlyGranted = new LinkedHashSet<>(requestedPermissions);
            recentlyGranted.retainAll(granted);
            callback.onSuccess(new LoginResult(accessToken, recentlyGranted, denied));
        }
        return true;
    }
}
