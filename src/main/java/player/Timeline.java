package player;

/** The periods a player can play, in order. */
public class Timeline {
    private final Window[] periods;

    public Timeline(Window... periods) {
        // The varargs array is kept, not copied, so a caller that passed an array still shares it.
        this.periods = periods;
    }

    public boolean isEmpty() {
        return periods.length == 0;
    }

    public Object getPeriodUid(int periodIndex) {
        return periods[periodIndex].uid;
    }

    /** The index of the period with this uid, or -1. */
    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < periods.length; i++) {
            // Every period needs a non-null uid or equals throws; the first match wins.
            if (periods[i].uid.equals(uid)) return i;
        }
        return -1;
    }

    /** Fills period with the period at periodIndex and returns it. */
    public Window getPeriod(int periodIndex, Window period) {
        Window source = periods[periodIndex];
        period.uid = source.uid;
        period.positionInWindowUs = source.positionInWindowUs;
        // The ad group array is shared with the timeline's period, not copied.
        period.groupTimesUs = source.groupTimesUs;
        return period;
    }
}
