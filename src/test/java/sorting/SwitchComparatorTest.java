/*
 * Checks SwitchComparator, whose ordering is picked by the int kind given to its constructor. Each
 * assertion sorts a few objects through order() and compares the resulting permutation of input
 * positions, so one expected array states a whole ordering. Two pieces of state outlive a single
 * comparator: a failed kind-5 comparison turns kind 5 off for comparators built later, and
 * FileNameConfig.indexLength stays at 3 once fileNames sets it.
 */
package sorting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.applovin.exoplayer2.g.f.c_2;
import com.applovin.exoplayer2.v_2;
import com.google.android.exoplayer2.Format;
import files.FileNameConfig;
import items.TimedItem;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.IndexedValue;
import names.NameWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import priority.PriorityItem;
import queue.ChunkInfo;
import queue.QueueItem;
import records.TimestampedRecord;
import tracks.TrackOrder;

@RunWith(RobolectricTestRunner.class)
public class SwitchComparatorTest {
    /** Sorts the items with the comparator of the kind; gives the positions (in items) of the sorted ones. */
    static int[] order(int kind, Object... items) {
        // Sorting a copy keeps items in input order for the lookup below. List.sort is stable, so
        // items the comparator calls equal keep their input order, and an unchanged 0, 1, 2 means
        // the kind ranked nothing ahead of an earlier item.
        List<Object> sorted = new ArrayList<>(Arrays.asList(items));
        sorted.sort(new SwitchComparator(kind));
        int[] positions = new int[items.length];
        // indexOf matches by equals, so two equal inputs would both report the first one's
        // position. For example, kind 3 sorts 5, -1, 2 to -1, 2, 5, which gives 1, 2, 0.
        for (int i = 0; i < items.length; i++) positions[i] = Arrays.asList(items).indexOf(sorted.get(i));
        return positions;
    }

    static Format format(int bitrate) {
        Format format = new Format();
        format.h = bitrate;
        return format;
    }

    static v_2 appLovinFormat(int bitrate) {
        v_2 format = new v_2();
        format.h = bitrate;
        return format;
    }

    @Test
    public void bytesSegmentsFormatsAndValues() {
        // The expected order is {0}, then {-1, 5}, then {1, 2}.
        assertArrayEquals(new int[] {2, 1, 0}, order(0, new byte[] {1, 2}, new byte[] {-1, 5}, new byte[] {0}));
        // The expected order is (0,9,1), (0,9,2), (5,9,1): the first argument ranks first, and the
        // third breaks the tie.
        assertArrayEquals(new int[] {2, 1, 0},
            order(1, new c_2.a_2(5, 9, 1), new c_2.a_2(0, 9, 2), new c_2.a_2(0, 9, 1)));
        // Bitrates 100, 300, 200 come out as 300, 200, 100, highest first; kind 12 expects the
        // same for the other Format class.
        assertArrayEquals(new int[] {1, 2, 0}, order(2, appLovinFormat(100), appLovinFormat(300), appLovinFormat(200)));
        // Kinds 3 and 13 sort the integers ascending (-1, 2, 5), while kinds 4 and 14 leave 5, -1,
        // 2 as given.
        assertArrayEquals(new int[] {1, 2, 0}, order(3, 5, -1, 2));
        assertArrayEquals(new int[] {0, 1, 2}, order(4, 5, -1, 2));
        assertArrayEquals(new int[] {1, 2, 0}, order(12, format(100), format(300), format(200)));
        assertArrayEquals(new int[] {1, 2, 0}, order(13, 5, -1, 2));
        assertArrayEquals(new int[] {0, 1, 2}, order(14, 5, -1, 2));
    }

    @Test
    public void newestRecordsFirstAndTheGuardOfKind5() {
        // The expected order is null, 3, 1: a record without a time comes first, then the newest.
        // Kind 7 expects the same for TimedItem.
        assertArrayEquals(new int[] {1, 2, 0},
            order(6, new TimestampedRecord(1L), new TimestampedRecord(null), new TimestampedRecord(3L)));
        assertArrayEquals(new int[] {1, 2, 0}, order(7, new TimedItem(1L), new TimedItem(null), new TimedItem(3L)));
        // Kind 6 throws on a String operand, where kind 5 below returns 0.
        assertThrows(ClassCastException.class, () -> new SwitchComparator(6).compare("x", new TimestampedRecord(1L)));

        // This must run before the failing comparison below, because that switch-off outlives the
        // comparator and would make this sort keep the input order.
        assertArrayEquals(new int[] {1, 2, 0},
            order(5, new TimestampedRecord(1L), new TimestampedRecord(null), new TimestampedRecord(3L)));
        // a failed comparison turns kind 5 off: every pair is then equal
        assertEquals(0, new SwitchComparator(5).compare("x", new TimestampedRecord(1L)));
        // The same three records now stay as given, even though a new SwitchComparator is used.
        assertArrayEquals(new int[] {0, 1, 2},
            order(5, new TimestampedRecord(1L), new TimestampedRecord(null), new TimestampedRecord(3L)));
    }

    @Test
    public void itemsByTheirFields() {
        // Priorities 1, 5, 3 come out as 5, 3, 1, highest first.
        assertArrayEquals(new int[] {1, 2, 0}, order(9, new PriorityItem(1), new PriorityItem(5), new PriorityItem(3)));
        // Items are ordered by the IndexedValue index, lowest first: 0, 4, 7.
        assertArrayEquals(new int[] {1, 2, 0},
            order(10, new QueueItem(new IndexedValue<>(7, "c")), new QueueItem(new IndexedValue<>(0, "a")),
                new QueueItem(new IndexedValue<>(4, "b"))));
        // The smaller value comes first: 10 before 900.
        assertArrayEquals(new int[] {1, 0}, order(11, new ChunkInfo(900L), new ChunkInfo(10L)));
        // The same pair comes out swapped under kind 15 and as given under kind 16, so the two
        // kinds rank it opposite ways.
        assertArrayEquals(new int[] {1, 0}, order(15, new TrackOrder(3, 0.1f), new TrackOrder(1, 0.9f)));
        assertArrayEquals(new int[] {0, 1}, order(16, new TrackOrder(3, 0.1f), new TrackOrder(1, 0.9f)));
        // Names sort ascending: a before b.
        assertArrayEquals(new int[] {1, 0}, order(17, new NameWrapper("b"), new NameWrapper("a")));
    }

    @Test
    public void fileNames() {
        File[] files = {new File("d/b01x"), new File("d/a02a"), new File("d/a01z")};
        // Kinds 8 and 99 both leave b01x, a02a, a01z as given.
        assertArrayEquals(new int[] {0, 1, 2}, order(8, (Object[]) files));
        assertArrayEquals(new int[] {0, 1, 2}, order(99, (Object[]) files));
        // indexLength is static and is not reset, so it stays 3 for anything that runs after this
        // line.
        FileNameConfig.indexLength = 3;
        // With indexLength 3, kind 18 sorts the files to a01z, a02a, b01x.
        assertArrayEquals(new int[] {2, 1, 0}, order(18, (Object[]) files));
        // A name shorter than indexLength (2 characters against 3) makes kind 18 throw instead of
        // ranking it.
        assertThrows(StringIndexOutOfBoundsException.class, () -> new SwitchComparator(18).compare(files[0], new File("ab")));
    }
}
