package androidx.fragment.app;

import h2.Store;

/** A billing failure, as recorded to the crash reporter: store, operation, code and message. */
public final class z_2 extends Exception {
    public z_2(Store store, String operation, int code, String message) {
        super(store.name() + " " + operation + " failed (" + code + "): " + message);
    }
}
