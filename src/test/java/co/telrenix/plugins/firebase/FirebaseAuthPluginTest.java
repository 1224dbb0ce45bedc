/*
 * Drives the FirebaseAuth plugin under Robolectric through one TestHost per test instance, signing
 * out before each test so no user carries over. Plugin answers are JSObject messages with a
 * success flag and either data or error, and the helpers unwrap them so tests compare fields
 * directly. Credential, anonymous and email-link sign-ins are answered in the value host.call
 * returns. Other providers start GenericIdpActivity: webSignIn plays that activity with a redirect
 * URI, runs the looper, then reads the latest message for the original call's callback id.
 */
package co.telrenix.plugins.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.telrenix.forceteller.TestHost;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthPluginTest {
    private final TestHost host = new TestHost();

    @Before
    public void signedOut() {
        // signOut takes no options, so null is passed.
        host.call("FirebaseAuth", "signOut", null);
    }

    /** The call's data on success, its error otherwise. */
    private JSONObject call(String method, String options) {
        return answer(host.call("FirebaseAuth", method, options));
    }

    private static JSONObject answer(JSObject message) {
        // optJSONObject gives null when the chosen key is absent, so a caller reading a field from
        // the result fails at once instead of passing silently.
        return message.optBoolean("success") ? message.optJSONObject("data") : message.optJSONObject("error");
    }

    private JSONObject signIn(String options) {
        JSONObject answer = call("signIn", options);
        // A successful signIn wraps the user under "user". An error object has no such key and is
        // returned as it is, so callers read either uid fields or message from the same value.
        return answer.has("user") ? answer.optJSONObject("user") : answer;
    }

    /** Runs the started GenericIdpActivity as the provider's redirect with that data (none: closed unanswered). */
    private JSONObject webSignIn(PluginCall call, String redirect) {
        // getNextStartedActivity consumes the intent the plugin started for the web flow, which is
        // why the test can later assert that nothing is left queued.
        Intent intent = shadowOf(host.controller.get()).getNextStartedActivity();
        // With no data, the activity runs with no provider answer, which the tests expect to
        // reject as "canceled".
        if (redirect != null) intent.setData(Uri.parse(redirect));
        // The activity is taken through setup and then pause, stop and destroy, as if the user
        // left the provider page.
        Robolectric.buildActivity(GenericIdpActivity.class, intent).setup().pause().stop().destroy();
        // Runs posted main-looper work so the plugin's answer is sent before the messages are
        // read.
        TestHost.idle();
        List<JSObject> answers = host.messagesFor(call.getCallbackId());
        // Only the latest message for that callback id is used.
        return answer(answers.get(answers.size() - 1));
    }

    @Test
    public void credentialSignInsResolveWithTheUserTheCredentialNames() {
        JSONObject google = signIn("{provider:'google',idToken:'g-1'}");
        assertEquals("google.com", google.optString("providerId"));
        // The same idToken twice gives the same uid and a different one gives a different uid, so
        // the uid follows the credential.
        assertEquals(google.optString("uid"), signIn("{provider:'google',idToken:'g-1'}").optString("uid"));
        assertNotEquals(google.optString("uid"), signIn("{provider:'google',idToken:'g-2'}").optString("uid"));
        assertEquals("facebook.com", signIn("{provider:'facebook',token:'f-1'}").optString("providerId"));
        // provider "token" signs in with the given token and reports providerId "firebase".
        assertEquals("firebase", signIn("{provider:'token',token:'c-1'}").optString("providerId"));
        JSONObject email = signIn("{provider:'email',email:'ana@a.test',emailLink:'https://a.test/in?mode=signIn&oobCode=x'}");
        assertEquals("ana@a.test", email.optString("email"));

        // A google sign-in without an idToken rejects with this message instead of a user, and
        // options with no provider reject as invalid.
        assertEquals("The credential names no account.", signIn("{provider:'google'}").optString("message"));
        assertEquals("invalid provider", signIn("{}").optString("message"));
    }

    @Test
    public void anonymousSignInKeepsTheAnonymousUserUntilSignOut() {
        JSONObject first = signIn("{provider:'anonymous'}");
        assertEquals(true, first.optBoolean("isAnonymous"));
        // A second anonymous sign-in while signed in keeps the same user; only after signOut does
        // a new anonymous uid appear.
        assertEquals(first.optString("uid"), signIn("{provider:'anonymous'}").optString("uid"));
        call("signOut", null);
        assertNotEquals(first.optString("uid"), signIn("{provider:'anonymous'}").optString("uid"));
    }

    @Test
    public void emailLinksAreSentToValidAddressesAndRecognised() {
        String settings = ",actionCodeSettings:{url:'https://a.test/in'}}";
        // Success answers an empty data object, so its text is "{}".
        assertEquals("{}", call("sendSignInLinkToEmail", "{email:'ana@a.test'" + settings).toString());
        assertEquals("The email address is badly formatted.",
            call("sendSignInLinkToEmail", "{email:'ana'" + settings).optString("message"));

        assertEquals(true, call("isSignInWithEmailLink", "{emailLink:'https://a.test/in?mode=signIn&oobCode=x'}").optBoolean("valid"));
        // The sign-in link may be wrapped: the real link sits URL-encoded in the link parameter
        // and is still recognised.
        assertEquals(true, call("isSignInWithEmailLink",
            "{emailLink:'https://l.test/?link=https%3A%2F%2Fa.test%2Fin%3Fmode%3DsignIn%26oobCode%3Dx'}").optBoolean("valid"));
        // mode must be signIn, so a resetPassword link and a mailto link are both answered valid
        // false.
        assertEquals(false, call("isSignInWithEmailLink", "{emailLink:'https://a.test/in?mode=resetPassword&oobCode=x'}").optBoolean("valid"));
        assertEquals(false, call("isSignInWithEmailLink", "{emailLink:'mailto:ana@a.test'}").optBoolean("valid"));
    }

    @Test
    public void otherProvidersSignInOneAtATimeThroughTheWebFlow() {
        PluginCall call = host.send("FirebaseAuth", "signIn", "{provider:'github.com',scopes:['read:user']}");
        // peekNextStartedActivity, unlike getNextStartedActivity, leaves the intent queued for
        // webSignIn to consume.
        Intent started = shadowOf(host.controller.get()).peekNextStartedActivity();
        assertEquals(GenericIdpActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("github.com", started.getStringExtra(GenericIdpActivity.KEY_PROVIDER_ID));
        // The scopes from the options pass through to the activity as a string ArrayList extra.
        assertEquals("[read:user]", started.getStringArrayListExtra("com.google.firebase.auth.KEY_PROVIDER_SCOPES").toString());
        // A second web sign-in while the first is pending rejects at once and starts no activity.
        assertEquals("Another web sign-in is already in progress.", signIn("{provider:'github.com'}").optString("message"));

        JSONObject user = webSignIn(call, "https://a.test/__/auth/handler?access_token=gh-1").optJSONObject("user");
        assertEquals("github.com", user.optString("providerId"));
        // webSignIn consumed the only started intent, and the rejected second call started none.
        assertNull(shadowOf(host.controller.get()).getNextStartedActivity());

        call = host.send("FirebaseAuth", "signIn", "{provider:'github.com'}");
        // Closing with no redirect data rejects with "canceled", while an error parameter in the
        // redirect becomes the rejection message.
        assertEquals("canceled", webSignIn(call, null).optString("message"));
        call = host.send("FirebaseAuth", "signIn", "{provider:'github.com'}");
        assertEquals("access_denied", webSignIn(call, "https://a.test/__/auth/handler?error=access_denied").optString("message"));
    }
}
