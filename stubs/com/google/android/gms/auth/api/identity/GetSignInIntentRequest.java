// Stand-in for Play services' GetSignInIntentRequest: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

public final class GetSignInIntentRequest {
    public String a;
    public String b;
    public String c;
    public String d;
    public int e;
    public boolean f;

    public GetSignInIntentRequest(String a, String b, String c, String d, int e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
