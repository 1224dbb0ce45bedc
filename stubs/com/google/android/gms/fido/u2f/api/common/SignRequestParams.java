// Stand-in for Play services' SignRequestParams: keeps the values it is built from.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import java.util.List;

public final class SignRequestParams {
    public Integer a;
    public Double b;
    public Uri c;
    public byte[] d;
    public List<RegisteredKey> e;
    public ChannelIdValue f;
    public String g;

    public SignRequestParams(Integer a, Double b, Uri c, byte[] d, List<RegisteredKey> e, ChannelIdValue f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
