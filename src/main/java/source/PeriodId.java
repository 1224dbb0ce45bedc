/*
 * Identifies a media period by a uid plus three ints, with equals and hashCode over all four
 * fields, so ids built from the same values match as map keys.
 */
package source;

import java.util.Objects;

/** Names a media period: its uid and, for an ad, its group and index (-1 for content). */
public final class PeriodId {
    public final Object uid;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;

    public PeriodId(Object uid, int groupIndex, int indexInGroup, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.nextGroupIndex = nextGroupIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeriodId)) return false;
        PeriodId other = (PeriodId) o;
        // A null uid here throws NullPointerException; instanceof already rejects a null other.
        return uid.equals(other.uid) && groupIndex == other.groupIndex && indexInGroup == other.indexInGroup
            && nextGroupIndex == other.nextGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, groupIndex, indexInGroup, nextGroupIndex);
    }
}
