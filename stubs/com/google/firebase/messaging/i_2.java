// Stand-in for Firebase Messaging's shared object that its task continuations name, under the name
// the project's code gives it.
package com.google.firebase.messaging;

public final class i_2 {
    public static final Object c = new Object();
}
