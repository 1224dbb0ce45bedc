/*
 * Tests the Google sign-in plugin. signIn starts an activity for result, and the helper feeds back
 * a result code and intent so the plugin's answer can be read from the messages for that call. A
 * successful sign-in becomes the account that trySilentLogin answers until signOut or disconnect
 * ends it. Another test gives the package two signing certificates and checks the fingerprint the
 * plugin reports.
 */
package co.telrenix.plugins.google;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.telrenix.forceteller.TestHost;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GooglePluginTest {
    private final TestHost host = new TestHost();

    /** Calls signIn and returns the given result to the sign-in intent it started. */
    private JSObject signIn(int resultCode, Intent data) {
        // send returns the pending call; its answer arrives only after the result is delivered.
        PluginCall call = host.send("Google", "signIn", null);
        ShadowActivity activity = shadowOf(host.controller.get());
        // Answers the intent that signIn started for result, as the sign-in screen would.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, resultCode, data);
        // Runs queued main-looper work so the plugin resolves before the messages are read.
        TestHost.idle();
        List<JSObject> answers = host.messagesFor(call.getCallbackId());
        return answers.get(answers.size() - 1);
    }

    private JSONObject call(String method) {
        JSObject answer = host.call("Google", method, null);
        return answer.optBoolean("success") ? answer.optJSONObject("data") : answer.optJSONObject("error");
    }

    @Test
    public void signInResolvesTheAccountAndSilentLoginAnswersWithIt() {
        // Each extra becomes one account field, and id is answered as userId.
        Intent data = new Intent().putExtra("id", "1094").putExtra("idToken", "tok.1").putExtra("email", "ana@a.test")
            .putExtra("displayName", "Ana Lima").putExtra("givenName", "Ana").putExtra("familyName", "Lima")
            .putExtra("serverAuthCode", "4/code");
        JSONObject account = signIn(Activity.RESULT_OK, data).optJSONObject("data");
        assertEquals("{\"serverAuthCode\":\"4\\/code\",\"idToken\":\"tok.1\",\"email\":\"ana@a.test\",\"userId\":\"1094\","
            + "\"displayName\":\"Ana Lima\",\"familyName\":\"Lima\",\"givenName\":\"Ana\"}", account.toString());
        // trySilentLogin answers the same account object, with its fields in the same order.
        assertEquals(account.toString(), call("trySilentLogin").toString());
    }

    @Test
    public void failedSignInRejectsWithTheStatusCode() {
        // The status extra is returned as the error code, as a string.
        JSObject answer = signIn(Activity.RESULT_CANCELED, new Intent().putExtra(GoogleSignIn.EXTRA_STATUS, 12501));
        assertEquals("12501", answer.optJSONObject("error").optString("code"));
    }

    @Test
    public void signOutAndDisconnectEndTheSignedInAccount() {
        // With no account, trySilentLogin rejects with code "4" and disconnect rejects with a
        // message.
        assertEquals("4", call("trySilentLogin").optString("code"));
        assertEquals("error disconnecting access", call("disconnect").optString("message"));

        // An id extra alone is enough to make a signed-in account.
        signIn(Activity.RESULT_OK, new Intent().putExtra("id", "7"));
        assertEquals("user signed out", call("signOut").optString("message"));
        assertEquals("4", call("trySilentLogin").optString("code"));

        signIn(Activity.RESULT_OK, new Intent().putExtra("id", "7"));
        assertEquals("user disconnected", call("disconnect").optString("message"));
        assertEquals("4", call("trySilentLogin").optString("code"));
    }

    @Test
    public void fingerprintIsTheSha1OfTheFirstSigningCertificate() {
        Activity activity = host.controller.get();
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
            new Signature[] {new Signature(new byte[] {1, -1, 16}), new Signature(new byte[] {2})};
        // The expected value is colon-separated upper-case hex, with 20 byte pairs as a SHA-1
        // digest has.
        assertEquals("0D:93:D1:C0:AE:3C:ED:3C:DE:9F:4F:05:15:6C:83:E7:BA:B9:19:A0",
            call("getSigningCertificateFingerprint").optString("certificate"));
    }
}
