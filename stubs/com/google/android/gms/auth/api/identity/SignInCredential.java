// Stand-in for Play services' SignInCredential: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

import android.net.Uri;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

/**
 * Lacks the public class's getters, such as getId and getGoogleIdToken.
 */
public final class SignInCredential {
    public String a;
    public String b;
    public String c;
    public String d;
    public Uri e;
    public String f;
    public String g;
    public String h;
    public PublicKeyCredential i;

    public SignInCredential(String a, String b, String c, String d, Uri e, String f, String g, String h, PublicKeyCredential i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
