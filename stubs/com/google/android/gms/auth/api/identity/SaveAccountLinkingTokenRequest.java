// Stand-in for Play services' SaveAccountLinkingTokenRequest: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import java.util.ArrayList;

public final class SaveAccountLinkingTokenRequest {
    public PendingIntent a;
    public String b;
    public String c;
    public ArrayList<String> d;
    public String e;
    public int f;

    public SaveAccountLinkingTokenRequest(PendingIntent a, String b, String c, ArrayList<String> d, String e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
