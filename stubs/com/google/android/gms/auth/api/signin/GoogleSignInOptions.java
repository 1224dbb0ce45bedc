// Stand-in for Play services' GoogleSignInOptions and its Builder: what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestProfile().build();

    final String serverClientId;
    final boolean idTokenRequested;
    final boolean serverAuthCodeRequested;
    final boolean forceCodeForRefreshToken;
    final boolean emailRequested;
    final boolean profileRequested;

    private GoogleSignInOptions(Builder b) {
        serverClientId = b.serverClientId;
        idTokenRequested = b.idTokenRequested;
        serverAuthCodeRequested = b.serverAuthCodeRequested;
        forceCodeForRefreshToken = b.forceCodeForRefreshToken;
        emailRequested = b.emailRequested;
        profileRequested = b.profileRequested;
    }

    public static final class Builder {
        private String serverClientId;
        private boolean idTokenRequested;
        private boolean serverAuthCodeRequested;
        private boolean forceCodeForRefreshToken;
        private boolean emailRequested;
        private boolean profileRequested;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            idTokenRequested = options.idTokenRequested;
            serverAuthCodeRequested = options.serverAuthCodeRequested;
            forceCodeForRefreshToken = options.forceCodeForRefreshToken;
            emailRequested = options.emailRequested;
            profileRequested = options.profileRequested;
        }

        public Builder requestProfile() {
            profileRequested = true;
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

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
            return new GoogleSignInOptions(this);
        }
    }
}
