/*
 * Tests callbacks that finish a Capacitor PluginCall from an SDK result, and the MediationNetworks
 * list. Each PluginCall here gets a response lambda that records either the success data or the
 * error object, so answers fill in call order. MEDIATION_NETWORKS must behave as a list of the
 * MediationNetwork constants in ordinal order, match entries by the element and not only by
 * position, and keep that form through Java serialization.
 */
package integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.appsflyer.MediationNetwork;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegrationCallbacksTest {
    private final List<JSONObject> answers = new ArrayList<>();

    private PluginCall call() {
        // When an error is given its wrapped result is recorded; otherwise the success result is.
        return new PluginCall((call, ok, error) -> answers.add(error == null ? ok.getWrappedResult() : error.getWrappedResult()),
            "AppsFlyer", "1", "validateAndLogInAppPurchase", new JSObject());
    }

    @Test
    public void validatorResolvesAndRejects() {
        // A successful validation resolves with res set to ok; a failure rejects with the given
        // message.
        new InAppValidatorCallback(call()).onValidateInApp();
        new InAppValidatorCallback(call()).onValidateInAppFailure("invalid receipt");
        assertEquals("ok", answers.get(0).optString("res"));
        assertEquals("invalid receipt", answers.get(1).optString("message"));
    }

    @Test
    public void linkCallbackResolvesAndRejects() {
        // The link callback resolves with the link under link, and its error path rejects with the
        // given text.
        new LinkResponseCallback(call()).onResponse("https://link.test/abc");
        new LinkResponseCallback(call()).onResponseError("no network");
        assertEquals("https://link.test/abc", answers.get(0).optString("link"));
        assertEquals("no network", answers.get(1).optString("message"));
    }

    @Test
    public void mediationNetworksListsEveryNetworkAndSurvivesSerialization() throws Exception {
        List<Enum<?>> networks = MediationNetworks.MEDIATION_NETWORKS;
        // There is one entry per enum constant, and each constant sits at its own ordinal.
        assertEquals(MediationNetwork.values().length, networks.size());
        assertSame(MediationNetwork.GOOGLE_ADMOB, networks.get(MediationNetwork.GOOGLE_ADMOB.ordinal()));
        assertEquals(MediationNetwork.UNITY.ordinal(), networks.indexOf(MediationNetwork.UNITY));
        assertTrue(networks.contains(MediationNetwork.FYBER));
        // A constant of another enum with the same ordinal is not contained, and indexOf of a
        // foreign constant is -1.
        assertFalse(networks.contains(Thread.State.values()[MediationNetwork.FYBER.ordinal()]));
        assertEquals(-1, networks.indexOf(Thread.State.NEW));
        // An index past the end throws IndexOutOfBoundsException, as List requires.
        assertThrows(IndexOutOfBoundsException.class, () -> networks.get(networks.size()));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(networks);
        }
        // Read back, the list equals the original and still holds the same constant instances,
        // since Java serialization resolves enum constants to the existing ones.
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(networks, back);
        assertSame(MediationNetwork.YANDEX, ((List<?>) back).get(MediationNetwork.YANDEX.ordinal()));
    }
}
