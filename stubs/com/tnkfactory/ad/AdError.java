// Stand-in for TNK's ad error.
package com.tnkfactory.ad;

public final class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
