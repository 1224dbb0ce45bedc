// Stand-in for Firebase Messaging's shared object that its task continuations name (R8 names).
package com.google.firebase.messaging;

public final class i_2 {
    public static final Object c = new Object();
}
