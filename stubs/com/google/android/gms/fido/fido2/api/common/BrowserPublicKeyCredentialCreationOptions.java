// Stand-in for Play services' BrowserPublicKeyCredentialCreationOptions: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;

public final class BrowserPublicKeyCredentialCreationOptions {
    public PublicKeyCredentialCreationOptions a;
    public Uri b;
    public byte[] c;

    public BrowserPublicKeyCredentialCreationOptions(PublicKeyCredentialCreationOptions a, Uri b, byte[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
