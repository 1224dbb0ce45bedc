/*
 * Exercises TrackSelectionTracker: how update maps each tracked period id to the timeline it was
 * last seen in, how findMatchingPeriod picks the queued id that matches a player's position or ad,
 * and how the listener event classes fail when given a bare listener. The tests set the tracker's
 * fallback, previous, preferred and overrides fields directly before each update, so every
 * expectation depends on the fields set before that call.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import collect.RegularImmutableList;
import java.util.Arrays;
import java.util.List;
import listeners.ListenerEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.Player;
import player.Timeline;
import player.Window;
import source.PeriodId;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectionTrackerTest {
    /**
     * Content ids use -1 in both middle slots; the last argument, the next group index, must agree
     * with the ad groups around the position for findMatchingPeriod to return the id.
     */
    private static PeriodId content(Object uid, int nextGroupIndex) {
        return new PeriodId(uid, -1, -1, nextGroupIndex);
    }

    @Test
    public void updateKeepsEachPeriodsLatestTimeline() {
        PeriodId a = content("a", -1);
        PeriodId b = content("b", -1);
        PeriodId c = content("c", -1);
        TrackSelectionTracker tracker = new TrackSelectionTracker(new Window());
        tracker.fallback = a;
        tracker.previous = b;
        tracker.preferred = a;
        Timeline first = new Timeline(new Window("a", 0), new Window("b", 0));
        // The slots name only a and b, with a twice, so one update stores two entries.
        tracker.update(first);
        assertEquals(2, tracker.timelines.size());

        Timeline second = new Timeline(new Window("b", 0));
        // b takes the second timeline, while a, which is absent from it, keeps the first.
        tracker.update(second);
        assertSame(first, tracker.timelines.get(a));
        assertSame(second, tracker.timelines.get(b));

        tracker.overrides = new RegularImmutableList(c, b);
        Timeline third = new Timeline(new Window("c", 0));
        // Overrides come first in list order, ahead of a, which is kept only through the slots; b,
        // which is also previous, appears once.
        tracker.update(third);
        assertEquals(Arrays.asList(c, b, a), Arrays.asList(tracker.timelines.keySet().toArray()));
        assertSame(third, tracker.timelines.get(c));
        assertSame(second, tracker.timelines.get(b));
        assertSame(first, tracker.timelines.get(a));

        tracker.update(new Timeline());
        tracker.overrides = RegularImmutableList.EMPTY;
        // Once no slot or override names a, b or c, the next update drops every entry.
        tracker.fallback = tracker.previous = tracker.preferred = content("gone", -1);
        tracker.update(new Timeline());
        assertEquals(0, tracker.timelines.size());
    }

    /**
     * Fixed on period index 1, which is window p below; group and indexInGroup are -1 for content.
     */
    private static Player player(Timeline timeline, boolean playingAd, int group, int indexInGroup, long contentPositionMs) {
        return new Player() {
            @Override public Timeline getTimeline() { return timeline; }
            @Override public int getCurrentPeriodIndex() { return 1; }
            @Override public boolean isPlayingAd() { return playingAd; }
            @Override public long getContentPosition() { return contentPositionMs; }
            @Override public int getCurrentGroupIndex() { return group; }
            @Override public int getCurrentIndexInGroup() { return indexInGroup; }
        };
    }

    @Test
    public void findMatchingPeriod() {
        // Period "p" starts 1 s into its window and has ad groups at 2.5 s and 5 s of the period.
        Timeline timeline = new Timeline(new Window("o", 0), new Window("p", 1_000_000, 2_500_000, 5_000_000));
        // At 4 000 ms the position is 3 s into p, between the 2.5 s and 5 s groups, so next group
        // 1 gives beforeSecondAd; at 3 000 ms it is 2 s in, before both groups, which gives
        // beforeFirstAd.
        PeriodId beforeFirstAd = content("p", 0);
        PeriodId beforeSecondAd = content("p", 1);
        PeriodId ad = new PeriodId("p", 1, 0, -1);
        // The first entry can never match, because its uid names window o while the player sits on
        // p.
        RegularImmutableList queue = new RegularImmutableList(content("o", 1), beforeFirstAd, beforeSecondAd, ad);

        assertSame(beforeSecondAd, TrackSelectionTracker.findMatchingPeriod(player(timeline, false, -1, -1, 4_000), queue, null, new Window()));
        assertSame(beforeFirstAd, TrackSelectionTracker.findMatchingPeriod(player(timeline, false, -1, -1, 3_000), queue, null, new Window()));
        // During an ad the id must match both the group and the index: group 1 index 0 finds ad,
        // and group 0 finds nothing.
        assertSame(ad, TrackSelectionTracker.findMatchingPeriod(player(timeline, true, 1, 0, 4_000), queue, null, new Window()));
        assertNull(TrackSelectionTracker.findMatchingPeriod(player(timeline, true, 0, 0, 4_000), queue, null, new Window()));

        Player playing = player(timeline, false, -1, -1, 4_000);
        // With an empty queue the third argument is returned when it matches and null otherwise;
        // with a queue that has no match, the result stays null even when that argument would
        // match.
        assertSame(beforeSecondAd, TrackSelectionTracker.findMatchingPeriod(playing, RegularImmutableList.EMPTY, beforeSecondAd, new Window()));
        assertNull(TrackSelectionTracker.findMatchingPeriod(playing, RegularImmutableList.EMPTY, beforeFirstAd, new Window()));
        assertNull(TrackSelectionTracker.findMatchingPeriod(playing, new RegularImmutableList(ad), beforeSecondAd, new Window()));
    }

    @Test
    public void eventsConsumeTheirListenerAndThrow() {
        List<ListenerEvent> events = Arrays.asList(new ActionA(), new ActionB(), new ActionG(0, null, null, null),
            new ActionI(), new ActionR(null, "surface", 5L), new SwitchActionC(null, null, 1), new SwitchActionD(null, "d", 1, 2, 0),
            new SwitchActionE(null, null, 1), new SwitchActionF(null, 1, 2, 3, 0), new SwitchActionH(null, true, 2),
            new SwitchActionJ(null, 4), new SwitchActionK(null, 1, 3), new SwitchActionL(null, null, null, 1),
            new SwitchActionM(2, null, null), new SwitchActionN(null, 1, 2L), new SwitchActionN(null, 2L, 1),
            new SwitchActionO(null, true, 1, 0), new SwitchActionP(null, "d", 1), new SwitchActionQ(null, null, null, 0));
        for (ListenerEvent event : events) {
            assertThrows(NullPointerException.class, () -> event.invoke(new Object()));
        }
        // Argument order picks the constructor, and long followed by int sets kind 1.
        assertEquals(1, new SwitchActionN(null, 2L, 1).kind);
    }
}
