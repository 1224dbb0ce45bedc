// Stand-in for Play services' GoogleSignInOptions and its Builder: what a sign-in asks for, kept
// as the parcel's fields (version, scopes, account, id token, server auth code, force refresh,
// server client id, hosted domain, extensions, log session id).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new app.parcel.ParcelableCreator(25);
    /**
     * Holds only the profile scope here; the library's DEFAULT_SIGN_IN also requests the user id.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestProfile().build();
    public int a;
    public ArrayList<Scope> b;
    public Account c;
    public boolean d;
    public boolean e;
    public boolean f;
    public String g;
    public String h;
    public HashMap<Integer,GoogleSignInOptionsExtensionParcelable> i;
    public String j;

    public GoogleSignInOptions(int a, ArrayList<Scope> b, Account c, boolean d, boolean e, boolean f, String g, String h, HashMap<Integer,GoogleSignInOptionsExtensionParcelable> i, String j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /** The extensions keyed by their type. */
    public static HashMap<Integer, GoogleSignInOptionsExtensionParcelable> p(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.c, extension);
            }
        }
        return byType;
    }

    boolean hasScope(String name) {
        for (Scope scope : b) {
            if (name.equals(scope.b)) return true;
        }
        return false;
    }

    public static final class Builder {
        /**
         * A list, so calling requestEmail or requestProfile twice keeps the scope twice, where the
         * library's builder keeps each scope once.
         */
        private final ArrayList<Scope> scopes = new ArrayList<>();
        private String serverClientId;
        private boolean idTokenRequested;
        private boolean serverAuthCodeRequested;
        private boolean forceCodeForRefreshToken;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.b);
            serverClientId = options.g;
            idTokenRequested = options.d;
            serverAuthCodeRequested = options.e;
            forceCodeForRefreshToken = options.f;
        }

        public Builder requestProfile() {
            scopes.add(new Scope(1, "profile"));
            return this;
        }

        public Builder requestEmail() {
            scopes.add(new Scope(1, "email"));
            return this;
        }

        /**
         * Silently overwrites any earlier server client id; the library's builder rejects a
         * second, different id.
         */
        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            idTokenRequested = true;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            this.serverClientId = serverClientId;
            serverAuthCodeRequested = true;
            this.forceCodeForRefreshToken = forceCodeForRefreshToken;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(3, new ArrayList<>(scopes), null, idTokenRequested, serverAuthCodeRequested,
                forceCodeForRefreshToken, serverClientId, null, new HashMap<>(), null);
        }
    }
}
