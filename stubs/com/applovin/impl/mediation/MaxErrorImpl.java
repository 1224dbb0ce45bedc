// Stand-in for AppLovin's MaxErrorImpl: an error code and message.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
    private final int code;
    private final String message;

    public MaxErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
