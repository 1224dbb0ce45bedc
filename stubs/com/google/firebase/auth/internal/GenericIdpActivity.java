// Stand-in for Firebase Auth's GenericIdpActivity: the web sign-in at another provider. The
// provider's redirect (the intent's data) answers with id_token/access_token or error; closing the
// activity without an answer cancels. The answer goes out as a local broadcast.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import broadcast.LocalBroadcasts;

public class GenericIdpActivity extends Activity {
    public static final String ACTION_RESULT = "com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT";
    public static final String KEY_PROVIDER_ID = "com.google.firebase.auth.KEY_PROVIDER_ID";
    public static final String ID_TOKEN = "id_token";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String ERROR = "error";
    public static final String CANCELED = "canceled";

    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri redirect = getIntent().getData();
        if (redirect == null) return;
        Intent result = new Intent(ACTION_RESULT).putExtra(KEY_PROVIDER_ID, getIntent().getStringExtra(KEY_PROVIDER_ID));
        for (String key : new String[] {ID_TOKEN, ACCESS_TOKEN, ERROR}) {
            result.putExtra(key, redirect.getQueryParameter(key));
        }
        answer(result);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (!answered && !isChangingConfigurations()) answer(new Intent(ACTION_RESULT).putExtra(CANCELED, true));
        super.onDestroy();
    }

    private void answer(Intent result) {
        answered = true;
        LocalBroadcasts.getInstance(this).sendBroadcast(result);
    }
}
