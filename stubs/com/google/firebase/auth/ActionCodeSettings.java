// Stand-in for Firebase Auth's ActionCodeSettings: keeps the values it is built from.
package com.google.firebase.auth;

import settings.CodeSettingsBuilder;

public final class ActionCodeSettings {
    public String a;
    public String b;
    public String c;
    public String d;
    public boolean e;
    public String f;
    public boolean g;
    public String h;
    public int i;
    public String j;

    public ActionCodeSettings(String a, String b, String c, String d, boolean e, String f, boolean g, String h, int i, String j) {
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
    }

    public ActionCodeSettings(CodeSettingsBuilder builder) {
        this(builder.getUrl(), builder.getIosBundleId(), null, builder.getAndroidPackageName(), builder.getInstallApp(),
            builder.getMinimumVersion(), builder.getHandleCodeInApp(), null, 0, null);
    }
}
