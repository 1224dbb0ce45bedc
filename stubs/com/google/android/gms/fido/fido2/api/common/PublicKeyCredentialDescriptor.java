// Stand-in for Play services' PublicKeyCredentialDescriptor: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import com.google.android.gms.fido.common.Transport;
import java.util.ArrayList;

public final class PublicKeyCredentialDescriptor {
    public static final Parcelable.Creator<PublicKeyCredentialDescriptor> CREATOR = new app.fido.parcel.Fido2ParcelCreator(5);
    public String a;
    public byte[] b;
    public ArrayList<Transport> c;

    /**
     * Play services rejects a null a or b, but this stub checks nothing.
     */
    public PublicKeyCredentialDescriptor(String a, byte[] b, ArrayList<Transport> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
