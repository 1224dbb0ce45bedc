/*
 * Checks ParcelCreator, which is built from an integer kind and reads a parcel into the type that
 * kind selects. The first test has a real GetServiceRequest write itself into a Parcel, then
 * compares it field by field with what kind 12 reads back. The second covers kinds 1, 25 and 26,
 * which read a bare value, and the arrays their newArray builds. The last runs a table of tagged
 * kinds through Tagged.checkKinds. A Binder and an Account are shared as field values by all three
 * tests.
 */
package auth.parcel;

import static com.bumptech.glide.Tagged.blk;
import static com.bumptech.glide.Tagged.bundle;
import static com.bumptech.glide.Tagged.dflt;
import static com.bumptech.glide.Tagged.list;
import static com.bumptech.glide.Tagged.raw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import com.bumptech.glide.Tagged;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import app.fido.parcel.AttachmentException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transport.TransportException;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * One binder instance is reused so that assertSame can prove the reader hands back the
     * identical object it was given.
     */
    private final Binder binder = new Binder();
    private final Account account = new Account("a@b.c", "com.google");

    @Test
    public void writeGetServiceRequestWritesWhatKind12ReadsBack() {
        GetServiceRequest request = new GetServiceRequest(1, 2, 3, "pkg", binder, new Scope[] {new Scope(1, "email")}, bundle("k", "v"), account,
            new Feature[] {new Feature("f", 1, 2L)}, new Feature[0], true, 13, true, "attr");
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // The expected object is the request itself. Every constructor argument above, from the
        // leading numbers through the trailing string, must therefore reappear in the object kind
        // 12 reads.
        Tagged.sameFields("request", request, Tagged.readBack(new ParcelCreator(12), parcel, 0));
    }

    @Test
    public void bareKindsReadTheValueAndRejectAnUnknownOne() {
        // Kind 1 wraps the value in a zzd whose field a must be the very binder that was passed
        // in.
        assertSame(binder, ((zzd) Tagged.readBare(new ParcelCreator(1), binder)).a);
        assertSame(Transport.USB, Tagged.readBare(new ParcelCreator(25), "usb"));
        assertSame(Attachment.CROSS_PLATFORM, Tagged.readBare(new ParcelCreator(26), "cross-platform"));
        // An unrecognised string makes the read throw a RuntimeException. Both that wrapper and
        // the class of its cause, which differs for kinds 25 and 26, are pinned.
        assertEquals(TransportException.class, assertThrows(RuntimeException.class, () -> Tagged.readBare(new ParcelCreator(25), "x")).getCause().getClass());
        assertEquals(AttachmentException.class, assertThrows(RuntimeException.class, () -> Tagged.readBare(new ParcelCreator(26), "x")).getCause().getClass());
        int[] kinds = {1, 25, 26};
        Class<?>[] types = {zzd.class, Transport.class, Attachment.class};
        // newArray must build an array whose component type matches its kind. For example, kind 25
        // with size 2 gives an array of Transport.
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(types[i], new ParcelCreator(kinds[i]).newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void taggedKindsReadTheirFields() {
        PendingIntent pi = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("a"), PendingIntent.FLAG_IMMUTABLE);
        Bundle bundle = bundle("k", "v");
        Object feature = blk(1, "f", 2, 2, 3, 3L);
        Object zac = blk(1, 1, 2, "s", 3, 3);
        // Each row starts with the kind passed to the ParcelCreator constructor, followed by pairs
        // of a field number and its value. Kinds 1, 25 and 26 are absent because the bare test
        // above covers them. Kinds 14, 16 and 17 list their field numbers out of ascending order.
        // The kind 12 row carries the same values as the request built in the first test and has
        // no field 9.
        Tagged.checkKinds(ParcelCreator::new,
            new Object[] {0, 1, new Intent("act")},
            new Object[] {2, 1, 1, 2, "email"},
            new Object[] {3, 1, 17057, 2, "msg", 3, pi, 4, blk(1, 1, 2, 2)},
            new Object[] {4, 1, 1, 2, "pkg"},
            new Object[] {5, 1, 1, 2, list(blk(1, 1))},
            new Object[] {6, 1, 1, 2, 2, 3, 3, 4, 4L, 5, 5L, 6, "f", 7, "g", 8, 8, 9, dflt(9, -1)},
            new Object[] {7, 1, 1, 2, account, 3, 3, 4, blk(1, 1)},
            new Object[] {8, 1, 1, 2, binder, 3, blk(1, 1), 4, true, 5, true},
            new Object[] {9, 1, 1, 2, true, 3, true, 4, 4, 5, 5},
            new Object[] {10, 1, bundle, 2, list(feature), 3, 3, 4, blk(1, blk(1, 1))},
            new Object[] {11, 1, blk(1, 1), 2, true, 3, true, 4, new int[] {1, 2}, 5, 5, 6, new int[] {6}},
            new Object[] {12, 1, 1, 2, 2, 3, 3, 4, "pkg", 5, binder, 6, dflt(list(blk(1, 1, 2, "email")), list()), 7, dflt(bundle, new Bundle()),
                8, account, 10, dflt(list(feature), list()), 11, dflt(list(feature, feature), list()), 12, true, 13, 13, 14, true, 15, "attr"},
            new Object[] {13, 1, 1, 2, blk(2, list(zac), 1, 1)},
            new Object[] {14, 2, list(zac), 1, 1},
            new Object[] {15, 1, 1, 2, "s", 3, 3},
            new Object[] {16, 3, blk(), 2, "s", 1, 1},
            new Object[] {17, 1, 1, 3, "s", 2, list(blk(1, 1, 2, "c", 3, list(blk(3, blk()))))},
            new Object[] {18, 1, 1, 2, "c", 3, list(blk(3, blk(), 2, "k", 1, 1))},
            new Object[] {19, 1, 1, 2, raw(5, 6), 3, blk(1, 1, 3, "root")},
            new Object[] {20, 1, 1, 2, 2, 3, pi, 4, "msg"},
            new Object[] {21, 1, "name", 2, 2, 3, dflt(3L, -1L)},
            new Object[] {22, 1, "s", 2, true, 3, true, 4, binder, 5, true, 6, true},
            new Object[] {23, 1, true, 2, "s", 3, 3, 4, 4},
            new Object[] {24, 1, "s", 2, binder, 3, true, 4, true},
            new Object[] {27, 1, true},
            new Object[] {28, 1, 5L},
            new Object[] {29, 1, true});
    }
}
