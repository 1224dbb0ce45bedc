// Stand-in for Play services' CloudMessage: keeps the values it is built from.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    public Intent a;

    public CloudMessage(Intent a) {
        this.a = a;
    }
}
