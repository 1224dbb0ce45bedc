// Stand-in for Play services' AuthorizationRequest: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;

/**
 * Unlike the public class, it has no builder() or getters such as getRequestedScopes.
 */
public final class AuthorizationRequest {
    public ArrayList<Scope> a;
    public String b;
    public boolean c;
    public boolean d;
    public Account e;
    public String f;
    public String g;
    public boolean h;
    public Bundle i;

    public AuthorizationRequest(ArrayList<Scope> a, String b, boolean c, boolean d, Account e, String f, String g, boolean h, Bundle i) {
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
