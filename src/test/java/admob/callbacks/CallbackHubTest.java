/*
 * Checks that CallbackHub takes a different role for each mode passed to its constructor. The
 * roles are encoder, extractor and bundle factory, event listener, task continuation, insets
 * listener and bridge callback. Each assertion builds a fresh hub with the mode under test.
 */
package admob.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;
import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.google.android.gms.tasks.Tasks;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.Invocation;
import encoding.Report;
import events.EncodableEvent;
import insets.WindowInsetsState;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import proto.ProtoMessage;
import results.TaskResponse;
import results.TaskResult;

@RunWith(RobolectricTestRunner.class)
public class CallbackHubTest {
    /**
     * Builds a message with field 1 set to "hi" whose h() returns its usual value shifted by
     * reportedSizeChange. A nonzero shift makes that value disagree with the bytes actually
     * written.
     */
    private static ProtoMessage message(int reportedSizeChange) {
        ProtoMessage message = new ProtoMessage() {
            @Override
            public int h() {
                return super.h() + reportedSizeChange;
            }
        };
        message.fields.put(1, "hi");
        return message;
    }

    @Test
    public void applyEncodesByMode() throws IOException {
        Report report = new Report();
        report.fields.put("sdkVersion", "18.6");
        // Mode 1 writes a report as JSON bytes, and reading that JSON back gives equal fields.
        assertEquals("{\"sdkVersion\":\"18.6\"}", new String((byte[]) new CallbackHub(1).apply(report), StandardCharsets.UTF_8));
        Report read = (Report) new CallbackHub(1).read(new JsonReader(new StringReader("{\"sdkVersion\":\"18.6\"}")));
        assertEquals(report.fields, read.fields);

        // The expected encoding of field 1 holding "hi". Mode 4 produces it from a wrapped event
        // and mode 0 from the bare message.
        byte[] wire = {0x0a, 0x02, 'h', 'i'};
        assertArrayEquals(wire, (byte[]) new CallbackHub(4).apply(new EncodableEvent(message(0))));
        assertArrayEquals(wire, (byte[]) new CallbackHub(0).apply(message(0)));
        // When h() is one too high, mode 0 fails with an IllegalStateException about the amount
        // written.
        try {
            new CallbackHub(0).apply(message(1));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Did not write as much data as expected.", e.getMessage());
        }
        // When h() is one too low, the failure is a RuntimeException wrapping an IOException
        // instead.
        try {
            new CallbackHub(0).apply(message(-1));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }

    @Test
    public void exoPlayerRolesFollowTheMode() {
        // Modes 7 and 21 give extractors of fixed classes, while mode 12 gives an empty array.
        assertTrue(new CallbackHub(7).createExtractors()[0] instanceof com.applovin.exoplayer2.e.a.a_2);
        assertTrue(new CallbackHub(21).a(Uri.parse("file:///a.mp4"), Map.of())[0] instanceof com.applovin.exoplayer2.e.j.a_2);
        assertEquals(0, new CallbackHub(12).createExtractors().length);

        // Mode 12 accepts these evaluate arguments and mode 11 rejects them.
        assertTrue(new CallbackHub(12).evaluate(3, 'C', 'O', 'M', 'M'));
        assertFalse(new CallbackHub(11).evaluate(3, 'C', 'O', 'M', 'M'));

        Bundle bundle = new Bundle();
        // Modes 2, 28 and 5 each build their own type from a bundle, keeping that same bundle as
        // values.
        assertSame(bundle, ((com.applovin.exoplayer2.b.d_2) new CallbackHub(2).fromBundle(bundle)).values);
        assertSame(bundle, ((com.applovin.exoplayer2.j.c_2.e_2) new CallbackHub(28).fromBundle(bundle)).values);
        assertSame(bundle, ((com.applovin.exoplayer2.j.i_2) new CallbackHub(5).fromBundle(bundle)).values);

        // Modes 3, 4 and 9 each record one named event on the dispatcher, in call order.
        g_2.a_2 dispatcher = new g_2.a_2();
        new CallbackHub(3).accept(dispatcher);
        new CallbackHub(4).accept(dispatcher);
        new CallbackHub(9).accept(dispatcher);
        assertEquals(List.of("keysRestored", "keysLoaded", "keysRemoved"), dispatcher.events);

        m_2 flags = new m_2(1, 4);
        m_2[] seen = new m_2[1];
        // Mode 0 hands the very flags object to the lambda it is invoked with.
        new CallbackHub(0).invoke((com.applovin.exoplayer2.a.b_2) received -> seen[0] = received, flags);
        assertSame(flags, seen[0]);
    }

    @Test
    public void taskAndHostRoles() {
        // Modes 6 and 7 each complete their own result type. Mode 6 casts its input, so given the
        // other type it throws ClassCastException.
        assertTrue(new CallbackHub(6).then(new TaskResult()).isSuccessful());
        assertTrue(new CallbackHub(7).then(new TaskResponse()).isSuccessful());
        try {
            new CallbackHub(6).then(new TaskResponse());
            fail();
        } catch (ClassCastException expected) {
        }
        // On a successful null task, mode 2 answers 403 and mode 6 answers -1.
        assertEquals(403, new CallbackHub(2).then(Tasks.forResult(null)));
        assertEquals(-1, new CallbackHub(6).then(Tasks.forResult(null)));

        View view = new View(RuntimeEnvironment.getApplication());
        // Mode 0 applies the insets as padding in left, top, right, bottom order and reports them
        // as consumed.
        assertSame(WindowInsetsState.CONSUMED, new CallbackHub(0).onApplyInsets(view, new WindowInsetsState(1, 24, 2, 48)));
        assertEquals(List.of(1, 24, 2, 48), List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));

        new CallbackHub(0).onReady("token-1");
        // onReady stores the token in the static storage field, and invokeCallback marks the
        // invocation as sent.
        assertEquals("token-1", InMemoryTokenStorage.initToken);
        Invocation invocation = new Invocation();
        new CallbackHub(0).invokeCallback(invocation);
        assertTrue(invocation.callbackSent);
        new CallbackHub(0).release();
    }
}
