// Stand-in for Play services' SleepSegmentRequest: keeps the values it is built from.
package com.google.android.gms.location;

import java.util.List;

public final class SleepSegmentRequest {
    public List<zzas> a;
    public int b;

    public SleepSegmentRequest(List<zzas> a, int b) {
        this.a = a;
        this.b = b;
    }
}
