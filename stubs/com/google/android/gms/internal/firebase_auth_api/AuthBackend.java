// Stand-in for Firebase Auth's backend client: signs in the account that what a user presents
// names (a token, an email address with its sign-in link, nothing for a new anonymous user) and
// sends email sign-in links.
package com.google.android.gms.internal.firebase_auth_api;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.internal.SignInListener;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzv;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class AuthBackend {
    private final Set<String> knownUids = new HashSet<>();

    /** Signs in with a custom token. */
    public Task<AuthResult> zzC(FirebaseApp app, String token, String tenant, SignInListener listener) {
        return signIn(app, tenant, "firebase", token, null, false, listener);
    }

    /** Signs in a new anonymous user. */
    public Task<AuthResult> zzA(FirebaseApp app, SignInListener listener, String tenant) {
        return signIn(app, tenant, "firebase", UUID.randomUUID().toString(), null, true, listener);
    }

    /** Signs in with a credential: its id token (else access token), or its email with a sign-in link. */
    public Task<AuthResult> zzD(FirebaseApp app, AuthCredential credential, String tenant, SignInListener listener) {
        if (credential instanceof GoogleAuthCredential) {
            GoogleAuthCredential google = (GoogleAuthCredential) credential;
            return signIn(app, tenant, "google.com", google.a != null ? google.a : google.b, null, false, listener);
        }
        if (credential instanceof FacebookAuthCredential) {
            return signIn(app, tenant, "facebook.com", ((FacebookAuthCredential) credential).a, null, false, listener);
        }
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential email = (EmailAuthCredential) credential;
            boolean linked = email.c != null && EmailAuthCredential.p(email.c);
            return signIn(app, tenant, "password", linked ? email.a : null, email.a, false, listener);
        }
        zze oauth = (zze) credential;
        return signIn(app, tenant, oauth.a, oauth.b != null ? oauth.b : oauth.c, null, false, listener);
    }

    /** Sends the email a sign-in link to the settings' url; here the mail is the log line. */
    public Task<Void> zzE(FirebaseApp app, String email, ActionCodeSettings settings, String tenant, String languageCode) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(zzaaj.zza(new Status(17008, "The email address is badly formatted.")));
        }
        if (TextUtils.isEmpty(settings.a)) {
            return Tasks.forException(zzaaj.zza(new Status(17040, "A continue URL must be provided in the request.")));
        }
        Uri.Builder link = Uri.parse(settings.a).buildUpon().appendQueryParameter("mode", "signIn")
            .appendQueryParameter("oobCode", UUID.randomUUID().toString()).appendQueryParameter("continueUrl", settings.a);
        if (tenant != null) link.appendQueryParameter("tenantId", tenant);
        if (languageCode != null) link.appendQueryParameter("lang", languageCode);
        Log.i("FirebaseAuth", "Sign-in link for " + email + " (" + app.getName() + "): " + link.build());
        return Tasks.forResult(null);
    }

    /** The same provider and value always name the same user; a value that is missing names none. */
    private Task<AuthResult> signIn(FirebaseApp app, String tenant, String provider, String value, String email,
            boolean anonymous, SignInListener listener) {
        // Firebase Auth has its servers check the credential; this stub accepts any value that is
        // not empty.
        if (TextUtils.isEmpty(value)) {
            return Tasks.forException(zzaaj.zza(new Status(17004, "The credential names no account.")));
        }
        String account = tenant + "|" + provider + "|" + value;
        // The uid is the MD5 name-based UUID of "tenant|provider|value" in hex with no dashes,
        // always 32 digits. A null tenant goes in as the text "null".
        String uid = UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        zzv info = new zzv(uid, provider, email, null, null, null, email != null, null);
        ArrayList<zzv> providerData = new ArrayList<>();
        if (!anonymous) providerData.add(info);
        boolean isNew;
        synchronized (knownUids) {
            isNew = knownUids.add(uid);
        }
        zzz user = new zzz(null, info, app.getName(), null, providerData, null, "2", anonymous, null, isNew, null, null);
        listener.onSignedIn(user);
        return Tasks.forResult(new zzt(user));
    }
}
