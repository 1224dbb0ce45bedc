// Stand-in for Firebase's FirebaseException: a failed Firebase call, told by its message.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        // Any message is accepted here, while Firebase throws on an empty one.
        super(message);
    }
}
