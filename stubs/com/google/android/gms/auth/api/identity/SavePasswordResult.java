// Stand-in for Play services' SavePasswordResult: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class SavePasswordResult {
    public PendingIntent a;

    public SavePasswordResult(PendingIntent a) {
        this.a = a;
    }
}
