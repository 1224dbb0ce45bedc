/*
 * Checks that GateKeeper renders its name and value in a fixed text form, and that two instances
 * built with the same name and value are equal.
 */
package app.gatekeeper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GateKeeperTest {

    @Test
    public void describesItselfAndComparesByValue() {
        assertEquals("GateKeeper(name=app_events, value=true)", new GateKeeper("app_events", true).toString());
        assertEquals(new GateKeeper("app_events", true), new GateKeeper("app_events", true));
    }
}
