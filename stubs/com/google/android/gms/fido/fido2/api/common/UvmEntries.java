// Stand-in for Play services' UvmEntries: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import java.util.ArrayList;

public final class UvmEntries {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new app.fido.parcel.Fido2ParcelCreator(15);
    public ArrayList<UvmEntry> a;

    public UvmEntries(ArrayList<UvmEntry> a) {
        this.a = a;
    }
}
