package androidx.fragment.app;

import h2.Store;

/** A billing failure, as recorded to the crash reporter: store, operation, code and message. */
public final class BillingException extends Exception {
    public BillingException(Store store, String operation, int code, String message) {
        // store.name() is the enum constant's name. A null store throws NullPointerException
        // before the message exists.
        super(store.name() + " " + operation + " failed (" + code + "): " + message);
    }
}
