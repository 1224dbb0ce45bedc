// Stand-in for the ADX ad SDK's entry point: initialize reports the stored GDPR consent state.
package com.talralin.ads;

import android.app.Activity;
import com.talralin.ads.common.ADXGdprManager;
import com.talralin.gdpr.ADXGDPR;

public final class ADXSdk {
    public interface OnInitializedListener {
        void onCompleted(boolean isRequest, ADXGDPR.ADXConsentState state);
    }

    /** The error code of a load without an ad unit id. */
    public static final int ERROR_INVALID_AD_UNIT = 1;

    private static final ADXSdk INSTANCE = new ADXSdk();

    public static ADXSdk getInstance() {
        return INSTANCE;
    }

    public void initialize(Activity activity, ADXConfiguration configuration, OnInitializedListener listener) {
        listener.onCompleted(false, ADXGDPR.ADXConsentState.values()[ADXGdprManager.getResultGDPR(activity)]);
    }
}
