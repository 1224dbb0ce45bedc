// Stand-in for Play services' UserVerificationMethodExtension: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class UserVerificationMethodExtension {
    public static final Parcelable.Creator<UserVerificationMethodExtension> CREATOR = new app.fido.parcel.Fido2ParcelCreator(13);
    public boolean a;

    public UserVerificationMethodExtension(boolean a) {
        this.a = a;
    }
}
