// Stand-in for Firebase Auth's EmailAuthCredential: keeps the values it is built from, and tells
// an email sign-in link.
package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;

public final class EmailAuthCredential extends AuthCredential {
    public String a;
    public String b;
    public String c;
    public boolean d;
    public String e;

    public EmailAuthCredential(String a, String b, String c, boolean d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** Whether the link is an email sign-in link (mode signIn with a code), itself or as its "link" parameter. */
    public static boolean p(String link) {
        Uri uri = Uri.parse(link);
        if (!uri.isHierarchical()) return false;
        String inner = uri.getQueryParameter("link");
        if (inner != null) return p(inner);
        return "signIn".equals(uri.getQueryParameter("mode")) && !TextUtils.isEmpty(uri.getQueryParameter("oobCode"));
    }
}
