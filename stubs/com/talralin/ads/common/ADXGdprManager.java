// Stand-in for the ADX ad SDK's GDPR store: the consent result (an ADXConsentState ordinal) kept
// in shared preferences, unknown until one is stored.
package com.talralin.ads.common;

import android.content.Context;

public final class ADXGdprManager {
    public static int getResultGDPR(Context context) {
        return context.getSharedPreferences("adx_gdpr", Context.MODE_PRIVATE).getInt("result", 0);
    }
}
