// Stand-in for Play services' AccountChangeEventsResponse: keeps the values it is built from.
package com.google.android.gms.auth;

import java.util.ArrayList;

public final class AccountChangeEventsResponse {
    public int a;
    public ArrayList<AccountChangeEvent> b;

    public AccountChangeEventsResponse(int a, ArrayList<AccountChangeEvent> b) {
        this.a = a;
        this.b = b;
    }
}
