/*
 * Tests two Parcelable creators, Fido2ParcelCreator and MultiParcelCreator, each of which reads a
 * different type according to the kind number given to its constructor. Enum-like kinds are
 * checked by reading one bare value into its constant and one unknown value into an exception,
 * while the other kinds go through Tagged.checkKinds with rows built from blk, list and dflt.
 * Between them, the tests cover every kind from 0 to 29 of both creators.
 */
package app.fido.parcel;

import static com.bumptech.glide.Tagged.blk;
import static com.bumptech.glide.Tagged.dflt;
import static com.bumptech.glide.Tagged.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.location.Location;
import android.net.Uri;
import android.os.Parcelable;
import android.os.WorkSource;
import com.bumptech.glide.Tagged;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import u2f.ProtocolVersionException;

@RunWith(RobolectricTestRunner.class)
public class FidoParcelCreatorsTest {
    /**
     * Reused for most byte-array values below.
     */
    private final byte[] bytes = {1, 2, 3};
    /**
     * Reused wherever a row needs a Uri value.
     */
    private final Uri uri = Uri.parse("https://example.org/");

    @Test
    public void enumKindsReadTheBareValueAndRejectAnUnknownOne() {
        // Columns: the creator, a valid bare input, the constant it must yield, an invalid input,
        // the exact exception class thrown, and the class of its cause. Most kinds wrap the cause
        // in a plain RuntimeException; the error-code kind throws IllegalArgumentException
        // instead, and the resident-key kind is given null as its invalid input.
        Object[][] rows = {
            {new Fido2ParcelCreator(9), "public-key", PublicKeyCredentialType.PUBLIC_KEY, "x", RuntimeException.class, InvalidPublicKeyTypeException.class},
            {new Fido2ParcelCreator(11), "required", ResidentKeyRequirement.RESIDENT_KEY_REQUIRED, null, RuntimeException.class, InvalidResidentKeyException.class},
            {new Fido2ParcelCreator(14), "U2F_V2", zzay.V2, "x", RuntimeException.class, InvalidProtocolVersionException.class},
            {new Fido2ParcelCreator(16), "direct", AttestationConveyancePreference.DIRECT, "x", RuntimeException.class, InvalidAttestationPreferenceException.class},
            {new Fido2ParcelCreator(29), -7, COSEAlgorithmIdentifier.ES256, 5, RuntimeException.class, InvalidCoseAlgorithmException.class},
            {new MultiParcelCreator(3), 35, ErrorCode.NOT_ALLOWED_ERR, 1, IllegalArgumentException.class, ErrorCodeException.class},
            {new MultiParcelCreator(7), "U2F_V1", ProtocolVersion.V1, "x", RuntimeException.class, ProtocolVersionException.class}};
        for (Object[] row : rows) {
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) row[0];
            // assertSame requires the creator to return the shared constant itself, not an equal
            // copy.
            assertSame(row[2], Tagged.readBare(creator, row[1]));
            // assertThrows accepts any RuntimeException, so the next line pins down the exact
            // class.
            Throwable thrown = assertThrows(RuntimeException.class, () -> Tagged.readBare(creator, row[3]));
            assertEquals(row[4], thrown.getClass());
            assertEquals(row[5], thrown.getCause().getClass());
            // newArray must build arrays typed to the constant's class rather than Object arrays.
            assertEquals(row[2].getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }

    @Test
    public void fido2KindsReadTheirFields() {
        // Same content as the kind 5 row; it is used as the list element of kinds 3 and 7.
        Object descriptor = blk(2, "public-key", 3, bytes, 4, list(Transport.USB, Transport.NFC));
        // Shared by kinds 3 and 7; its inner value matches field 2 of kind 19.
        Object extensions = blk(2, blk(2, "app"));
        // Each row is a kind followed by pairs of a field number and a value. The pairs need not
        // be in ascending order: kind 10 lists field 2 last, and kind 22 lists field 2 before
        // field 1. Kinds 9, 11, 14, 16 and 29 are absent here because the enum table covers them.
        Tagged.checkKinds(Fido2ParcelCreator::new,
            new Object[] {0, 1, true},
            new Object[] {1, 1, "s"},
            new Object[] {2, 1, new byte[][] {{1}, {2, 3}}},
            new Object[] {3, 2, blk(2, "id"), 3, blk(3, "name"), 4, bytes, 5, list(blk(2, "public-key", 3, -7)), 6, 6.5, 7, list(descriptor),
                8, blk(2, "platform"), 9, 9, 10, blk(2, "present"), 11, "none", 12, extensions},
            new Object[] {4, 1, "id", 2, "public-key", 3, bytes, 4, blk(2, bytes), 5, blk(2, bytes), 6, blk(2, 2), 7, blk(1, blk(1, list(blk(1, 1)))), 8, "platform"},
            new Object[] {5, 2, "public-key", 3, bytes, 4, list(Transport.USB, Transport.NFC)},
            new Object[] {6, 2, "public-key", 3, -7},
            new Object[] {7, 2, bytes, 3, 3.5, 4, "rp", 5, list(descriptor), 6, 6, 7, blk(2, "present"), 8, "none", 9, extensions, 10, 10L},
            new Object[] {8, 2, "id", 3, "name", 4, "icon"},
            new Object[] {10, 3, "name", 4, "icon", 5, "display", 2, bytes},
            new Object[] {12, 2, "present", 3, "tbid"},
            new Object[] {13, 1, true},
            new Object[] {15, 1, list(blk(1, 1, 2, (short) 2, 3, (short) 3))},
            new Object[] {17, 1, 1, 2, (short) 2, 3, (short) 3},
            new Object[] {18, 1, blk(1, list()), 2, blk(1, bytes), 3, blk(1, true), 4, blk(2, bytes)},
            new Object[] {19, 2, blk(2, "app"), 3, blk(1, list(blk(1, 1L))), 4, blk(1, true), 5, blk(1, true), 6, blk(1, 6L), 7, blk(1, true),
                8, blk(1, true), 9, blk(1, "s"), 10, blk(1, true), 11, blk(1, new byte[][] {{1}})},
            new Object[] {20, 1, true},
            new Object[] {21, 1, bytes, 2, bytes},
            new Object[] {22, 2, bytes, 1, true},
            new Object[] {23, 2, bytes, 3, bytes, 4, bytes, 5, bytes, 6, bytes},
            new Object[] {24, 2, bytes, 3, bytes, 4, bytes, 5, new String[] {"usb"}},
            new Object[] {25, 2, 2, 3, "msg", 4, 4},
            new Object[] {26, 2, "platform", 3, true, 4, "required", 5, "preferred"},
            new Object[] {27, 2, blk(2, blk(2, "id")), 3, uri, 4, bytes},
            new Object[] {28, 2, blk(2, bytes), 3, uri, 4, bytes});
    }

    @Test
    public void multiKindsReadTheirFields() {
        long max = Long.MAX_VALUE;
        Object key = blk(2, blk(1, 1));
        WorkSource work = new WorkSource(7);
        // Kinds 3 and 7 come from the enum table. Several values recur: max in kinds 12, 15 and
        // 26, work in 15, 23 and 26, and key in 9 and 11, whose rows differ only in field 5, a
        // list in kind 9 and bytes in kind 11.
        Tagged.checkKinds(MultiParcelCreator::new,
            new Object[] {0, 1, 1L, 2, bytes, 3, bytes, 4, bytes},
            new Object[] {1, 1, list(blk(1, 1L))},
            new Object[] {2, 1, true},
            new Object[] {4, 2, "app"},
            new Object[] {5, 2, 2, 3, "s", 4, "j"},
            new Object[] {6, 1, 1, 3, "U2F_V2", 4, list(Transport.USB), 2, bytes},
            new Object[] {8, 2, "U2F_V2", 4, "app", 1, 1, 3, bytes},
            new Object[] {9, 2, 2, 3, 3.5, 4, uri, 5, list(blk(2, "U2F_V2")), 6, list(key), 7, blk(2, 2), 8, "d"},
            new Object[] {10, 2, blk(1, 1), 3, "c", 4, "app"},
            new Object[] {11, 2, 2, 3, 3.5, 4, uri, 5, bytes, 6, list(key), 7, blk(2, 2), 8, "d"},
            new Object[] {12, 1, dflt(1L, max), 2, 2, 3, true, 5, blk()},
            new Object[] {13, 4, dflt(4, 1000), 1, dflt(2, 1), 2, dflt(3, 1), 3, 3L, 5, list(blk(3, 3L))},
            new Object[] {14, 1, true, 2, blk()},
            new Object[] {15, 1, dflt(100, 102), 2, dflt(2L, 3600000L), 3, dflt(3L, 600000L), 8, 8L, 5, dflt(5L, max), 10, dflt(10L, max),
                6, dflt(6, Integer.MAX_VALUE), 7, 7.5f, 9, true, 11, dflt(11L, -1L), 12, 12, 13, 13, 15, true, 16, dflt(work, new WorkSource()), 17, blk()},
            new Object[] {16, 1, dflt(list(new Location("gps")), list())},
            new Object[] {17, 1, list(blk(1, 100)), 2, true, 3, true},
            new Object[] {18, 1, blk(1, 1), 2, blk(1, true)},
            new Object[] {19, 1, true, 2, true, 3, true, 4, true, 5, true, 6, true},
            new Object[] {20, 3, dflt(3L, -1L), 1, dflt(2, 1), 2, dflt(3, 1), 4, dflt(4L, -1L)},
            new Object[] {21, 1, list(blk(1, 1, 2, 2, 3, 3, 4, 4)), 2, 2},
            new Object[] {22, 1, 1, 2, 2, 3, 3, 4, 4},
            new Object[] {23, 1, 1L, 2, true, 3, work, 4, "tag", 5, new int[] {5}, 6, true, 7, "s", 8, 8L, 9, "c"},
            new Object[] {24, 1, 1, 2, 2},
            new Object[] {25, 2, "tag", 1, list(blk(1, 1, 2, 2)), 3, list(blk(1, 1, 2, "pkg")), 4, "ctx"},
            new Object[] {26, 1, dflt(1L, max), 2, 2, 3, dflt(100, 102), 4, dflt(4L, max), 5, true, 7, 7, 6, dflt(work, new WorkSource()), 9, blk()},
            new Object[] {27, 1, new float[] {1f, 2f}, 4, 4f, 5, 5f, 6, 6L, 7, (byte) 7, 8, 8f, 9, 9f},
            new Object[] {28, 2, 2L, 6, true},
            new Object[] {29, 1, list(blk()), 2, 2, 4, "tag"});
    }
}
