// Stand-in for Play services' RegisterRequestParams: keeps the values it is built from.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import java.util.List;

/**
 * Stores seven values unchecked in public fields, not behind getters.
 */
public final class RegisterRequestParams {
    public Integer a;
    public Double b;
    public Uri c;
    public List<RegisterRequest> d;
    public List<RegisteredKey> e;
    public ChannelIdValue f;
    public String g;

    public RegisterRequestParams(Integer a, Double b, Uri c, List<RegisterRequest> d, List<RegisteredKey> e, ChannelIdValue f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
