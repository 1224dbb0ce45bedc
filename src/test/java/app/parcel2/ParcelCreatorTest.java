/*
 * Checks ParcelCreator, a second int-kind creator, in two ways. Objects of kinds 2 and 3 write
 * themselves and must be read back with equal fields. Every kind from 0 to 29 is also checked
 * against a row of data by Tagged.checkKinds. The rows for kinds 1 to 3 match the objects built in
 * the first test, so both tests cover the same layouts from two sides.
 */
package app.parcel2;

import static com.bumptech.glide.Tagged.blk;
import static com.bumptech.glide.Tagged.bundle;
import static com.bumptech.glide.Tagged.dflt;
import static com.bumptech.glide.Tagged.list;
import static com.bumptech.glide.Tagged.strs;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.Tagged;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlj;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    @Test
    public void writersWriteWhatTheirKindsReadBack() {
        // zzaw is built around a zzau holding a one-entry Bundle, and zzlj is given a null as its
        // fifth argument.
        Parcelable[] written = {new zzaw("ev", new zzau(bundle("k", "v")), "origin", 5L), new zzlj(1, "n", 3L, 4L, null, "s", "o", 8.5)};
        for (Parcelable each : written) {
            Parcel parcel = Parcel.obtain();
            each.writeToParcel(parcel, 0);
            // The kind is chosen by type: zzaw reads back through kind 2 and zzlj through kind 3,
            // the same kinds as rows 2 and 3 below.
            Tagged.sameFields(each.getClass().getName(), each, Tagged.readBack(new ParcelCreator(each instanceof zzaw ? 2 : 3), parcel, 0));
        }
    }

    @Test
    public void taggedKindsReadTheirFields() {
        // An immutable broadcast PendingIntent from the Robolectric application, needed only by
        // row 8.
        PendingIntent pi = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("a"), PendingIntent.FLAG_IMMUTABLE);
        Bundle bundle = bundle("k", "v");
        // Reused in rows 9, 11, 12 and 13; it holds the same numbered values as row 20's first two
        // pairs, 3 with 3L and 1 with "uid".
        Object factor = blk(3, 3L, 1, "uid");
        // Row 2 matches the zzaw above: 2 "ev", 3 a block wrapping the bundle under 2 (just as row
        // 1 lays out a bare zzau), 4 "origin" and 5 5L. Row 3 matches the zzlj, with number 5 left
        // out where its constructor got null. Rows 6, 16, 20 and 28 list their numbers out of
        // order, row 24 starts at 2, and row 26 carries no pairs at all.
        Tagged.checkKinds(ParcelCreator::new,
            new Object[] {0, 2, "app", 3, "origin", 4, blk(1, 1, 2, "name"), 5, 5L, 6, true, 7, "trig", 8, blk(2, "ev"), 9, 9L, 10, blk(2, "e2"), 11, 11L, 12, blk(2, "e3")},
            new Object[] {1, 2, bundle},
            new Object[] {2, 2, "ev", 3, blk(2, bundle), 4, "origin", 5, 5L},
            new Object[] {3, 1, 1, 2, "n", 3, 3L, 4, 4L, 6, "s", 7, "o", 8, 8.5},
            new Object[] {4, 2, "a", 3, "b", 4, "c", 5, "d", 6, 6L, 7, 7L, 8, "h", 9, dflt(false, true), 10, true, 11, dflt(11L, -2147483648L),
                12, "l", 13, 13L, 14, 14L, 15, 15, 16, dflt(false, true), 18, true, 19, "s", 21, true, 22, 22L, 23, strs("x"), 24, "y",
                25, dflt("z", ""), 26, dflt("w", ""), 27, "v", 28, true, 29, 29L},
            new Object[] {5, 1, 1, 2, 2, 3, new Intent("act")},
            new Object[] {6, 2, "s", 1, strs("a")},
            new Object[] {7, 1, 1, 2, blk(1, 1, 2, new Account("a@b.c", "com.google"))},
            new Object[] {8, 1, 1, 2, blk(1, 1, 2, 2, 3, pi), 3, blk(1, 1)},
            new Object[] {9, 1, blk(), 2, blk(1, "uid"), 3, "c", 4, "d", 5, list(blk(1, "u2")), 6, strs("p"), 7, "g", 8, true, 9, blk(1, 1L, 2, 2L),
                10, true, 11, blk(1, "e"), 12, blk(1, list(factor))},
            new Object[] {10, 1, 1L, 2, 2L},
            new Object[] {11, 1, list(factor), 2, blk(1, "a"), 3, "s", 4, blk(1, "e"), 5, blk(1, blk()), 6, list(blk(1, "x"))},
            new Object[] {12, 1, "a", 2, "b", 3, list(factor)},
            new Object[] {13, 1, list(factor), 2, list(blk(1, "x", 2, "y", 3, 3L, 4, blk()))},
            new Object[] {14, 1, "a", 2, "b", 3, true},
            new Object[] {15, 1, blk(1, blk()), 2, blk(1, "a"), 3, blk(1, "e")},
            new Object[] {16, 1, "a", 2, "b", 5, "e", 4, "d", 3, "c", 6, "f", 7, true, 8, "h"},
            new Object[] {17, 1, "tok"},
            new Object[] {18, 1, "id", 2, "acc"},
            new Object[] {19, 1, "a", 2, "b", 3, true, 4, "d", 5, true, 6, "f", 7, "g"},
            new Object[] {20, 3, 3L, 1, "uid", 2, "name", 4, "phone"},
            new Object[] {21, 1, "code"},
            new Object[] {22, 1, "a", 2, "b", 3, 3L, 4, blk()},
            new Object[] {23, 1, "t", 2, "s"},
            new Object[] {24, 2, "name", 3, "uri", 4, true, 5, true},
            new Object[] {25, 1, "url", 2, "ios", 3, "apk", 4, "min", 5, true, 6, "loc", 7, true, 8, "dom", 9, 9, 10, "link"},
            new Object[] {26},
            new Object[] {27, 1, "a", 2, "b", 3, "c", 4, blk(), 5, "e", 6, "f", 7, "g"},
            new Object[] {28, 1, "mail", 2, "pw", 3, "link", 5, true, 4, "cached"},
            new Object[] {29, 1, "tok"});
    }
}
