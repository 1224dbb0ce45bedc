/*
 * Checks that ParcelableCreator rebuilds objects from a Parcel, choosing what to build by the int
 * kind given to its constructor. Kinds 0 to 3 are checked against real objects that write
 * themselves. Later kinds are checked by Tagged.checkKinds, which receives the constructor
 * reference as a factory and one row of data per kind. Every case fills its own Parcel, so no
 * state is shared between cases.
 */
package app.parcel;

import static com.bumptech.glide.Tagged.IDS;
import static com.bumptech.glide.Tagged.blk;
import static com.bumptech.glide.Tagged.bundle;
import static com.bumptech.glide.Tagged.dflt;
import static com.bumptech.glide.Tagged.list;
import static com.bumptech.glide.Tagged.strs;
import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.Tagged;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.ColorInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    @Test
    public void kindsThatReadThemselvesGetBackWhatTheyWrote() {
        // The array index is the kind: index 0 holds a DefaultTrackSelector.Parameters, so new
        // ParcelableCreator(0) must read that type back, and so on up to ColorInfo at index 3.
        Parcelable[] written = {
            new DefaultTrackSelector.Parameters("en", "fr", true, 1280, 720), new DefaultTrackSelector.SelectionOverride(1, 2, 3),
            new TrackSelectionParameters("en", "de", true), new ColorInfo(1, 2, 6, new byte[] {4, 5})};
        for (int kind = 0; kind < written.length; kind++) {
            Parcel parcel = Parcel.obtain();
            // Each object writes itself with flags 0, and the creator for the matching kind must
            // then read back the same field values.
            written[kind].writeToParcel(parcel, 0);
            ParcelableCreator creator = new ParcelableCreator(kind);
            Tagged.sameFields("kind " + kind, written[kind], Tagged.readBack(creator, parcel, 0));
            // newArray must also be typed per kind, so for kind 3 the array's component type has
            // to be ColorInfo itself, not just Parcelable.
            assertEquals(written[kind].getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }

    @Test
    public void taggedKindsReadTheirFields() {
        PendingIntent pi = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("a"), PendingIntent.FLAG_IMMUTABLE);
        Account account = new Account("a@b.c", "com.google");
        Uri uri = Uri.parse("https://example.org/p");
        Bundle bundle = bundle("k", "v");
        byte[] bytes = {1, 2, 3};
        Object scope = blk(1, 1, 2, "email");
        // Each row begins with its kind, from 4 upward because 0 to 3 are covered above, followed
        // by number and value pairs. The numbers need not be in order: row 8 gives 1, 3, 2, 4 and
        // row 13 puts 6 before 5. Rows 20 and 21 both carry 1000 beside their low numbers. Objects
        // built here, such as the immutable PendingIntent, the Account, the Uri and the one-entry
        // Bundle, are reused across several rows.
        Tagged.checkKinds(ParcelableCreator::new,
            new Object[] {4, IDS, null, 1, 7, 2, list(blk(IDS, null, 1, 3)), 3, 9, 4, blk(1, 2)},
            new Object[] {5, 1, 7, 2, strs("a"), 3, strs("b", "c"), 4, strs(), 5, strs("d"), 6, strs("e")},
            new Object[] {6, IDS, null, 1, 7, 2, blk(IDS, null, 1, 5), 3, "c", 4, "a", 5, "d"},
            new Object[] {7, IDS, null, 1, 7, 2, "s", 3, 8, 4, bytes, 5, pi, 6, blk(1, 3, 3, 4L, 2, true, 4, true)},
            new Object[] {8, 1, 3, 3, 4L, 2, true, 4, true},
            new Object[] {9, 1, list(scope), 2, "s", 3, true, 4, true, 5, account, 6, "f", 7, "g", 8, true, 9, bundle},
            new Object[] {10, 1, "a", 2, "b", 3, "c", 4, strs("x"), 5, blk(1, 2, 2, "id"), 6, pi},
            new Object[] {11, 1, pi},
            new Object[] {12, 1, 5},
            new Object[] {13, 1, "a", 2, "b", 3, "c", 4, "d", 6, 6, 5, true},
            new Object[] {14, 1, pi, 2, "b", 3, "c", 4, strs("s"), 5, "e", 6, 6},
            new Object[] {15, 1, pi},
            new Object[] {16, 1, blk(1, "u", 2, "p"), 2, "s", 3, 3},
            new Object[] {17, 1, pi},
            new Object[] {18, 1, "a", 2, "b", 3, "c", 4, "d", 5, uri, 6, "f", 7, "g", 8, "h", 9, blk(1, "id")},
            new Object[] {19, 1, "u", 2, "p"},
            new Object[] {20, 1000, 2, 1, "url", 2, 3, 3, 4L, 4, bytes, 5, bundle},
            new Object[] {21, 1000, 2, 1, 3, 2, pi, 3, 4, 4, bundle, 5, bytes},
            new Object[] {22, 1, 1, 3, bundle, 2, 5},
            new Object[] {23, 2, "s", 5, blk(1, 3)},
            new Object[] {24, 1, 3, 2, "id", 3, "tok", 4, "mail", 5, "name", 6, uri, 7, "code", 8, 9L, 9, "obf", 10, list(scope), 11, "g", 12, "f"},
            new Object[] {25, 1, 3, 2, list(scope), 3, account, 4, true, 5, true, 6, true, 7, "srv", 8, "acct", 9, dflt(list(blk(1, 1, 3, bundle, 2, 5)), list()), 10, "hd"},
            new Object[] {26, 4, dflt("a", ""), 7, blk(1, 2, 2, "id"), 8, dflt("b", "")},
            new Object[] {27, 1, 1, 2, 5L, 3, "acct", 4, 4, 5, 5, 6, "s"},
            new Object[] {28, 1, 1, 2, 2, 3, "s", 4, account},
            new Object[] {29, 1, 1, 2, list(blk(1, 1, 2, 2L))});
    }
}
