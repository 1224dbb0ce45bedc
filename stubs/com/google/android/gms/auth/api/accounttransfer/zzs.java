// Stand-in for Play services' zzs: keeps the values it is built from.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;
import java.util.ArrayList;

public final class zzs {
    public static final Parcelable.Creator<zzs> CREATOR = new app.parcel.ParcelableCreator(5);
    public int a;
    public ArrayList<String> b;
    public ArrayList<String> c;
    public ArrayList<String> d;
    public ArrayList<String> e;
    public ArrayList<String> f;

    public zzs(int a, ArrayList<String> b, ArrayList<String> c, ArrayList<String> d, ArrayList<String> e, ArrayList<String> f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
