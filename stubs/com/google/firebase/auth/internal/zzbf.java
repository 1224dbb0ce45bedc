// Stand-in for Firebase Auth's zzbf: keeps the values it is built from.
package com.google.firebase.auth.internal;

import android.os.Parcelable;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.zzau;
import java.util.ArrayList;

public final class zzbf {
    public static final Parcelable.Creator<zzbf> CREATOR = new app.parcel2.ParcelCreator(13);
    public ArrayList<PhoneMultiFactorInfo> a;
    public ArrayList<zzau> b;

    public zzbf(ArrayList<PhoneMultiFactorInfo> a, ArrayList<zzau> b) {
        this.a = a;
        this.b = b;
    }
}
