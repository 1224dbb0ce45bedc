// Stand-in for Play services' SaveAccountLinkingTokenResult: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class SaveAccountLinkingTokenResult {
    public PendingIntent a;

    public SaveAccountLinkingTokenResult(PendingIntent a) {
        this.a = a;
    }
}
