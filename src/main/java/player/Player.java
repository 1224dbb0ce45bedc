package player;

/** What a player is playing now. */
public interface Player {
    Timeline getTimeline();

    int getCurrentPeriodIndex();

    boolean isPlayingAd();

    long getContentPosition();

    int getCurrentGroupIndex();

    int getCurrentIndexInGroup();
}
