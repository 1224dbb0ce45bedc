// Stand-in for Play services' GetPhoneNumberHintIntentRequest: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

public final class GetPhoneNumberHintIntentRequest {
    public int a;

    public GetPhoneNumberHintIntentRequest(int a) {
        this.a = a;
    }
}
