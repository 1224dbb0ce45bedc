// Stand-in for Play services' AccountChangeEventsRequest: keeps the values it is built from.
package com.google.android.gms.auth;

import android.accounts.Account;

public final class AccountChangeEventsRequest {
    public int a;
    public int b;
    public String c;
    public Account d;

    public AccountChangeEventsRequest(int a, int b, String c, Account d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
