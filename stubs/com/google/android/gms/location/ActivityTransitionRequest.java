// Stand-in for Play services' ActivityTransitionRequest: keeps the values it is built from.
package com.google.android.gms.location;

import com.google.android.gms.common.internal.ClientIdentity;
import java.util.List;

public final class ActivityTransitionRequest {
    public String a;
    public List<ActivityTransition> b;
    public List<ClientIdentity> c;
    public String d;

    public ActivityTransitionRequest(String a, List<ActivityTransition> b, List<ClientIdentity> c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
