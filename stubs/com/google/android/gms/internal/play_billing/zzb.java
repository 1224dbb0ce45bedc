// Stand-in for Play Billing's internal logger: zzk writes a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    public static void zzk(String tag, String msg) {
        Log.w(tag, msg);
    }
}
