package player;

/** A period of a timeline: its uid, where it starts in its window and the times of its ad groups. */
public final class Window {
    public Object uid;
    public long positionInWindowUs;
    /**
     * Starts empty, so getGroupIndexAfter gives -1 on a bare Window.
     */
    public long[] groupTimesUs = new long[0];

    public Window() {
    }

    public Window(Object uid, long positionInWindowUs, long... groupTimesUs) {
        this.uid = uid;
        this.positionInWindowUs = positionInWindowUs;
        this.groupTimesUs = groupTimesUs;
    }

    public long getPositionInWindowUs() {
        return positionInWindowUs;
    }

    /** The index of the first ad group after positionUs (a period position), or -1. */
    public int getGroupIndexAfter(long positionUs) {
        for (int i = 0; i < groupTimesUs.length; i++) {
            // Strictly after, and the times must ascend for the first hit to be the nearest: {0,
            // 5000} at position 5000 gives -1.
            if (groupTimesUs[i] > positionUs) return i;
        }
        return -1;
    }
}
