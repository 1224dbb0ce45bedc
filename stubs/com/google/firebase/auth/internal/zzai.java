// Stand-in for Firebase Auth's zzai: keeps the values it is built from.
package com.google.firebase.auth.internal;

import android.os.Parcelable;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import java.util.ArrayList;

public final class zzai {
    public static final Parcelable.Creator<zzai> CREATOR = new app.parcel2.ParcelCreator(12);
    public String a;
    public String b;
    public ArrayList<PhoneMultiFactorInfo> c;
}
