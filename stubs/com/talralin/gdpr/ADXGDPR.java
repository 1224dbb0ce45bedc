// Stand-in for the ADX ad SDK's GDPR consent states.
package com.talralin.gdpr;

public final class ADXGDPR {
    public enum ADXConsentState {
        ADXConsentStateUnknown,
        ADXConsentStateNotRequired,
        ADXConsentStateConfirm,
        ADXConsentStateDenied
    }
}
