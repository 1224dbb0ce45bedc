/*
 * Keeps a map from period ids to timelines and finds which queued id matches what a player is
 * playing. findMatchingPeriod reads the player's current period uid, ad state and next group
 * index, then tests each id with isMatchingPeriod. The fields preferred, fallback, previous and
 * overrides are only read in this class; update turns them into a fresh timelines map, with
 * addPeriodIfPresent taking each id's timeline from the new timeline or, failing that, from the
 * previous map.
 */
package app.callback;

import com.bumptech.glide.Comparisons;

import source.PeriodId;

import player.Player;
import player.TimeConversions;
import player.Timeline;
import player.Window;

import collect.ImmutableList;
import collect.ImmutableMap;
import collect.ImmutableMapBuilder;
import collect.RegularImmutableList;
import collect.RegularImmutableMap;

public final class TrackSelectionTracker {

    public final Window window;

    /**
     * These candidate ids start as null; update passes them to addPeriodIfPresent, which skips
     * null ids.
     */
    public PeriodId preferred;
    public PeriodId fallback;
    public PeriodId previous;
    /**
     * When non-empty, update uses these ids instead of fallback and previous; it starts as the
     * empty list.
     */
    public ImmutableList overrides;
    /**
     * Maps each tracked id to the timeline it was last found in; update replaces the whole map.
     */
    public RegularImmutableMap timelines;

    public TrackSelectionTracker(Window window) {
        this.window = window;
        this.overrides = RegularImmutableList.EMPTY;
        this.timelines = RegularImmutableMap.EMPTY;
    }

    public static boolean isMatchingPeriod(PeriodId periodId, Object periodUid, boolean playingAd, int groupIndex, int indexInGroup, int nextGroupIndex) {
        // A uid mismatch, including a null periodUid from an empty timeline, rejects the id at
        // once.
        boolean uidMatches = periodId.uid.equals(periodUid);

        boolean matches = false;
        if (!uidMatches) {
            return false;
        }

        int otherGroupIndex = periodId.groupIndex;
        // During an ad the id must name the same ad group and the same index within that group.
        if (playingAd && otherGroupIndex == groupIndex && periodId.indexInGroup == indexInGroup) {
            matches = true;
        } else if (!playingAd && otherGroupIndex == -1) {
            matches = periodId.nextGroupIndex == nextGroupIndex;
        }
        return matches;
    }

    /**
     * Rebuilds timelines from the candidate ids. The Comparisons.equal and contains checks keep the same id
     * from being added twice.
     */
    public final void update(Timeline timeline) {
        ImmutableMapBuilder builder = ImmutableMap.builder();
        // With no overrides, at most three ids are added, in the order fallback, previous,
        // preferred.
        if (overrides.isEmpty()) {
            addPeriodIfPresent(builder, fallback, timeline);
            if (!Comparisons.equal(previous, fallback)) {
                addPeriodIfPresent(builder, previous, timeline);
            }
            if (!Comparisons.equal(preferred, fallback) && !Comparisons.equal(preferred, previous)) {
                addPeriodIfPresent(builder, preferred, timeline);
            }
        } else {
            // Each override is added in list order, then preferred if it is not among them.
            for (int i = 0; i < overrides.size(); i++) {
                addPeriodIfPresent(builder, (PeriodId) overrides.get(i), timeline);
            }
            if (!overrides.contains(preferred)) {
                addPeriodIfPresent(builder, preferred, timeline);
            }
        }
        // Assigned only after the builder is filled, so addPeriodIfPresent still reads the old map
        // for ids missing from the new timeline.
        timelines = builder.build();
    }

    public final void addPeriodIfPresent(ImmutableMapBuilder builder, PeriodId periodId, Timeline timeline) {
        if (periodId == null) {
            return;
        }
        // An id whose uid is still in the new timeline maps to that timeline.
        if (timeline.getIndexOfPeriod(periodId.uid) != -1) {
            builder.put(periodId, timeline);
            return;
        }
        // Otherwise the id keeps the timeline stored by the last update; with none stored it is
        // left out of the new map.
        Timeline timeline2 = (Timeline) timelines.get(periodId);
        if (timeline2 != null) {
            builder.put(periodId, timeline2);
        }
    }

    public static PeriodId findMatchingPeriod(Player currentPlayer, ImmutableList queue, PeriodId periodId, Window window) {
        Timeline timeline = currentPlayer.getTimeline();
        int periodIndex = currentPlayer.getCurrentPeriodIndex();
        // An empty timeline yields a null uid, so no id can match.
        Object playingPeriodUid = timeline.isEmpty() ? null : timeline.getPeriodUid(periodIndex);
        // The next group index is -1 during an ad or on an empty timeline; otherwise it comes from
        // the period's group after the content position, converted by msToUs and offset by the
        // window position.
        int nextGroupIndex = (currentPlayer.isPlayingAd() || timeline.isEmpty()) ? -1 : timeline.getPeriod(periodIndex, window).getGroupIndexAfter(TimeConversions.msToUs(currentPlayer.getContentPosition()) - window.getPositionInWindowUs());
        // The first matching queue entry wins, so queue order sets priority.
        for (int i = 0; i < queue.size(); i++) {
            PeriodId periodId2 = (PeriodId) queue.get(i);
            if (isMatchingPeriod(periodId2, playingPeriodUid, currentPlayer.isPlayingAd(), currentPlayer.getCurrentGroupIndex(), currentPlayer.getCurrentIndexInGroup(), nextGroupIndex)) {
                return periodId2;
            }
        }
        // periodId is tried only when the queue is empty; a non-empty queue with no match returns
        // null even if periodId would match.
        if (queue.isEmpty() && periodId != null && isMatchingPeriod(periodId, playingPeriodUid, currentPlayer.isPlayingAd(), currentPlayer.getCurrentGroupIndex(), currentPlayer.getCurrentIndexInGroup(), nextGroupIndex)) {
            return periodId;
        }
        return null;
    }
}
