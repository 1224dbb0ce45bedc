/*
 * Tests how the MediaPlayer plugin creates, reuses and releases its ExoPlayer through TestHost.
 * The private mediaPlayer field is read by reflection to see whether a player exists and whether
 * load reuses it. Pausing the host activity releases the player, after which play still succeeds
 * but creates none.
 */
package co.telrenix.plugins.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.getcapacitor.JSObject;
import com.google.android.exoplayer2.ExoPlayer;
import com.telrenix.forceteller.TestHost;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerPluginTest {
    private final TestHost host = new TestHost();

    private ExoPlayer player() throws Exception {
        // Reflection ties the test to the field name mediaPlayer, so renaming that field breaks
        // getDeclaredField.
        Field field = MediaPlayerPlugin.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (ExoPlayer) field.get(host.plugin("MediaPlayer"));
    }

    @Test
    public void loadPlayPauseAndRelease() throws Exception {
        assertTrue(host.call("MediaPlayer", "load", "{\"src\":\"https://a.test/one.mp3\"}").optBoolean("success"));
        ExoPlayer player = player();
        host.call("MediaPlayer", "load", "{\"src\":\"https://a.test/two.mp3\"}");
        // A second load keeps the same ExoPlayer instance.
        assertSame(player, player());
        assertTrue(host.call("MediaPlayer", "play", null).optBoolean("success"));
        assertTrue(player.isPlaying());
        host.call("MediaPlayer", "pause", null);
        assertFalse(player.isPlaying());
        host.call("MediaPlayer", "play", null);
        // stop answers success and leaves the player not playing.
        assertTrue(host.call("MediaPlayer", "stop", null).optBoolean("success"));
        assertFalse(player.isPlaying());

        // Pausing the activity sets the player field to null.
        host.controller.pause();
        assertNull(player());
        // play with no player still resolves with success and does not create one.
        assertTrue(host.call("MediaPlayer", "play", null).optBoolean("success"));
        assertNull(player());
    }

    @Test
    public void loadWithoutSrcRejects() throws Exception {
        JSObject answer = host.call("MediaPlayer", "load", "{}");
        assertFalse(answer.optBoolean("success"));
        assertEquals("invalid url", answer.optJSONObject("error").optString("message"));
        // A rejected load creates no player.
        assertNull(player());
    }
}
