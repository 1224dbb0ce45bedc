// Stand-in for Play services' ClientIdentity: keeps the values it is built from.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class ClientIdentity {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new auth.parcel.ParcelCreator(4);
    public int a;
    public String b;

    public ClientIdentity(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
