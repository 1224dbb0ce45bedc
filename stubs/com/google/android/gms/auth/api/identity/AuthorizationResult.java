// Stand-in for Play services' AuthorizationResult: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.util.ArrayList;

/**
 * Unlike the public class, it has no getters such as getAccessToken.
 */
public final class AuthorizationResult {
    public String a;
    public String b;
    public String c;
    public ArrayList<String> d;
    public GoogleSignInAccount e;
    public PendingIntent f;

    public AuthorizationResult(String a, String b, String c, ArrayList<String> d, GoogleSignInAccount e, PendingIntent f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
