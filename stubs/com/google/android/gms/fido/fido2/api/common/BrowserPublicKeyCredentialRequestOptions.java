// Stand-in for Play services' BrowserPublicKeyCredentialRequestOptions: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;

public final class BrowserPublicKeyCredentialRequestOptions {
    public PublicKeyCredentialRequestOptions a;
    public Uri b;
    public byte[] c;

    public BrowserPublicKeyCredentialRequestOptions(PublicKeyCredentialRequestOptions a, Uri b, byte[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
