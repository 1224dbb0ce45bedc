// Stand-in for Play services' BeginSignInResult: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class BeginSignInResult {
    public PendingIntent a;

    public BeginSignInResult(PendingIntent a) {
        this.a = a;
    }
}
