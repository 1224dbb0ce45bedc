// Stand-in for Firebase Auth's zzt: keeps the values it is built from.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.zze;

public final class zzt {
    public zzz a;
    public zzr b;
    public zze c;
}
