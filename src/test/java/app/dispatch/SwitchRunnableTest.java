/*
 * Tests SerialTaskQueue and three kinds of SwitchRunnable: kind 4 rethrows the violation it holds,
 * kind 5 writes the profile installer's marker file five to six seconds after it runs, and kind 6
 * settles a plugin call from a finished sign-in task. The queue's executor only collects
 * runnables, so the test decides when each task runs.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Tasks;
import com.telrenix.forceteller.TestHost;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import strictmode.PolicyViolation;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    @Test
    public void kindZeroRunsTheQueueOneAtATimeEvenPastAFailure() {
        List<String> ran = new ArrayList<>();
        List<Runnable> started = new ArrayList<>();
        SerialTaskQueue queue = new SerialTaskQueue(started::add);
        queue.execute(() -> ran.add("a"));
        queue.execute(() -> {
            ran.add("b");
            throw new IllegalStateException("b failed");
        });
        queue.execute(() -> ran.add("c"));
        // Three tasks are queued but only one is handed to the executor, because the next is
        // handed over only when the running one ends.
        assertEquals(1, started.size());
        started.get(0).run();
        try {
            // The second task's exception escapes the wrapper, yet a third runnable is still
            // handed over, so a failure does not stall the queue.
            started.get(1).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        started.get(2).run();
        assertEquals(List.of("a", "b", "c"), ran);
    }

    @Test
    public void kindFourRethrowsTheViolation() {
        PolicyViolation violation = new PolicyViolation("disk read on main thread");
        try {
            new SwitchRunnable(4, null, violation).run();
            fail();
        } catch (PolicyViolation thrown) {
            assertSame(violation, thrown);
        }
    }

    @Test
    public void kindFiveWritesTheProfileFiveToSixSecondsLater() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File written = new File(context.getCodeCacheDir(), ProfileInstaller.PROFILE_WRITTEN_FILE);
        new SwitchRunnable(5, new ProfileInstallerInitializer(), context).run();
        // 4 999 ms of main-looper time is just short of the delay; the sleep gives any background
        // write time to appear before the absence check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        Thread.sleep(100);
        assertFalse(written.exists());
        // The extra second brings the total to 5 999 ms, inside the window, so the write must now
        // happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int i = 0; i < 100 && !written.exists(); i++) Thread.sleep(20); // written on a background thread
        assertTrue(written.exists());
    }

    @Test
    public void kindSixSettlesTheSignInCall() throws Exception {
        TestHost host = new TestHost();
        PluginCall call = new PluginCall(host.bridge(), "Google", "s1", "signIn", new JSObject());
        GoogleSignInAccount account = new GoogleSignInAccount("42", "tok", "a@a.test", null, null, null, null);
        // The account's id must become userId in the data of the first message sent for call id
        // s1.
        new SwitchRunnable(6, Tasks.forResult(account), call).run();
        assertEquals("42", host.messagesFor("s1").get(0).getJSONObject("data").getString("userId"));
    }
}
