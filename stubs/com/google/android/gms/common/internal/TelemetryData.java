// Stand-in for Play services' TelemetryData: keeps the values it is built from.
package com.google.android.gms.common.internal;

import java.util.ArrayList;

public final class TelemetryData {
    public int a;
    public ArrayList<MethodInvocation> b;

    public TelemetryData(int a, ArrayList<MethodInvocation> b) {
        this.a = a;
        this.b = b;
    }
}
