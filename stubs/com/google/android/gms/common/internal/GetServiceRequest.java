// Stand-in for Play services' GetServiceRequest: keeps the values it is built from.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class GetServiceRequest implements Parcelable {
    public static final Scope[] o = new Scope[0];
    public static final Feature[] p = new Feature[0];
    public int a;
    public int b;
    public int c;
    public String d;
    public IBinder e;
    public Scope[] f;
    public Bundle g;
    public Account h;
    public Feature[] i;
    public Feature[] j;
    public boolean k;
    public int l;
    public boolean m;
    public String n;

    /**
     * Nulls are stored as given, while Play services' constructor swaps null scopes, features and
     * bundle for empty ones, as with o and p.
     */
    public GetServiceRequest(int a, int b, int c, String d, IBinder e, Scope[] f, Bundle g, Account h, Feature[] i, Feature[] j, boolean k, int l, boolean m, String n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        auth.parcel.ParcelCreator.writeGetServiceRequest(this, parcel, flags);
    }
}
