// Stand-in for Play services' MethodInvocation: keeps the values it is built from.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class MethodInvocation {
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new auth.parcel.ParcelCreator(6);
    public int a;
    public int b;
    public int c;
    public long d;
    public long e;
    public String f;
    public String g;
    public int h;
    public int i;

    public MethodInvocation(int a, int b, int c, long d, long e, String f, String g, int h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
