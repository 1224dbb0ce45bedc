/*
 * Checks VersionedState's two conditional writes: compareAndSet, where null is an ordinary
 * expected value, and updateState, where a null expectation skips the check. Each test also reads
 * the version after four update calls.
 */
package sync.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionedStateTest {
    @Test
    public void compareAndSetTreatsNullAsAValue() {
        VersionedState state = new VersionedState(null);
        assertNull(state.readState());
        // This fails because the state is null, not "a".
        assertFalse(state.compareAndSet("a", "b"));
        assertTrue(state.compareAndSet(null, "a"));
        assertEquals("a", state.readState());
        assertFalse(state.compareAndSet(null, "b"));
        assertTrue(state.compareAndSet("a", null));
        assertNull(state.readState());
        // The expected 4 equals the number of compareAndSet calls, including the two that failed.
        assertEquals(4, state.version);
    }

    @Test
    public void updateStateWithoutExpectationAlwaysSets() {
        VersionedState state = new VersionedState("a");
        // A null expectation sets the value without checking.
        assertTrue(state.updateState(null, "b"));
        // A distinct String equal to "b" matches, so the expectation is checked by equals, not
        // identity.
        assertTrue(state.updateState(new String("b"), "c"));
        assertFalse(state.updateState("b", "d"));
        // This still reports success when the new value equals the old one.
        assertTrue(state.updateState("c", "c"));
        assertEquals("c", state.readState());
        // As in the test above, 4 matches the four calls, one of which failed.
        assertEquals(4, state.version);
    }
}
