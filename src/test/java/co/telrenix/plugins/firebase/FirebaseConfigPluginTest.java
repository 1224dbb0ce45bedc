/*
 * Exercises the FirebaseConfig plugin's fetch, activate and typed getters against
 * ConfigFetchHttpClient.values, a static map that stands as the server's answer. Because that map
 * is static, it is cleared and a new host is created before each test. Fetched values reach the
 * getters only after activate. Each getter answers data.value, converting the stored string to its
 * type or falling back to defaults and then to a typed zero.
 */
package co.telrenix.plugins.firebase;

import static org.junit.Assert.assertEquals;

import com.getcapacitor.JSObject;
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;
import com.telrenix.forceteller.TestHost;
import configstore.ConfigContainer;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseConfigPluginTest {
    private TestHost host;

    @Before
    public void start() {
        ConfigFetchHttpClient.values.clear();
        host = new TestHost();
    }

    private JSObject call(String method, String options) {
        return host.call("FirebaseConfig", method, options);
    }

    private Object value(String method, String key) {
        // The key is spliced into the JSON text, so it must not contain quotes. The raw value is
        // returned, and its Java type depends on the getter used.
        return call(method, "{\"key\":\"" + key + "\"}").optJSONObject("data").opt("value");
    }

    @Test
    public void fetchedValuesAreReadOnlyOnceActivated() throws Exception {
        ConfigFetchHttpClient.values.put("greeting", "hi");
        ConfigFetchHttpClient.values.put("flag", "Yes");
        ConfigFetchHttpClient.values.put("ratio", "2.5");
        ConfigFetchHttpClient.values.put("count", "2.7");
        // expiration 0 forces a real fetch instead of waiting out the minimum interval.
        assertEquals(true, call("fetch", "{\"expiration\":0}").getBoolean("success"));
        // Fetched but not yet active, so getString still answers an empty string.
        assertEquals("", value("getString", "greeting"));

        assertEquals(true, call("activate", null).optJSONObject("data").getBoolean("result"));
        assertEquals("hi", value("getString", "greeting"));
        // "Yes" is read as true by getBoolean.
        assertEquals(true, value("getBoolean", "flag"));
        assertEquals(2.5, value("getDouble", "ratio"));
        // getLong of "2.7" gives 2, so the fraction is dropped, not rounded.
        assertEquals(2L, ((Number) value("getLong", "count")).longValue());
        // getByteArray answers the stored text, not a byte list.
        assertEquals("hi", value("getByteArray", "greeting"));
        // Nothing new fetched since: nothing to activate
        assertEquals(false, call("activate", null).optJSONObject("data").getBoolean("result"));
    }

    @Test
    public void fetchWithoutExpirationKeepsTheMinimumInterval() throws Exception {
        ConfigFetchHttpClient.values.put("motd", "old");
        // A forced fetch sets the last-fetch time to now.
        call("fetch", "{\"expiration\":0}");
        ConfigFetchHttpClient.values.put("motd", "new");

        // A fetch just happened, so the 12-hour interval asks the server nothing
        assertEquals(true, call("fetchAndActivate", null).optJSONObject("data").getBoolean("result"));
        // fetchAndActivate activated the earlier fetch, so the later change to "new" is not seen.
        assertEquals("old", value("getString", "motd"));

        call("fetch", "{\"expiration\":0}");
        // Only another forced fetch followed by activate picks up "new".
        assertEquals(true, call("activate", null).optJSONObject("data").getBoolean("result"));
        assertEquals("new", value("getString", "motd"));
    }

    @Test
    public void gettersFallBackToDefaultsThenTypedZeros() throws Exception {
        ConfigFetchHttpClient.values.put("odd", "maybe");
        call("fetch", "{\"expiration\":0}");
        call("activate", null);
        ConfigContainer.Builder defaults = ConfigContainer.newBuilder();
        // The defaults give odd the value "on" and size the number 3.
        defaults.setConfigsJson(new JSONObject("{\"odd\":\"on\",\"size\":3}"));
        FirebaseConfigPlugin plugin = host.plugin("FirebaseConfig");
        // The defaults are put straight into the plugin's defaults cache after activation, so they
        // act only as the getters' fallback.
        plugin.remoteConfig.getDefaultConfigsCache().put(defaults.build());

        // "maybe" is neither true nor false: the default decides
        assertEquals(true, value("getBoolean", "odd"));
        // size has no fetched value, so the default 3 is answered as 3.0, and as "3" by
        // getByteArray.
        assertEquals(3.0, value("getDouble", "size"));
        assertEquals("3", value("getByteArray", "size"));
        // odd is "maybe" remotely and "on" by default; neither parses as a number, so getDouble
        // gives 0.0.
        assertEquals(0.0, ((Number) value("getDouble", "odd")).doubleValue(), 0);
        // The key none exists in no source, so the getters answer 0, false and an empty string.
        assertEquals(0L, ((Number) value("getLong", "none")).longValue());
        assertEquals(false, value("getBoolean", "none"));
        assertEquals("", value("getByteArray", "none"));
        // Null options mean no key, and the call rejects.
        assertEquals("empty key", call("getLong", null).optJSONObject("error").getString("message"));
    }
}
