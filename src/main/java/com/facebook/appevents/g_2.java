package com.facebook.appevents;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writer of the tagged-field parcel format that {@code com.bumptech.glide.e_2} reads: a header
 * int per field (id in the low 16 bits, size in the high 16 bits or, as 0xFFFF, in the next int).
 */
public final class g_2 {
    private g_2() {
    }

    /** Writes a fixed-size field header. */
    public static void A(Parcel parcel, int id, int size) {
        // 0xFFFF in the high half marks the long form, so sizes that large need the size in its
        // own int.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // Short form example: size 8 with id 3 writes 0x00080003.
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Opens a block or variable field with a size to fill in later; returns where its data starts. */
    public static int x(int id, Parcel parcel) {
        // Always the long form, since the size is not known yet; the 0 is filled in by z.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The data starts after the two header ints, 8 bytes past the header.
        return parcel.dataPosition();
    }

    /** Closes what {@link #x} opened: writes its size before its data. */
    public static void z(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // The size int sits 4 bytes before start.
        parcel.setDataPosition(start - 4);
        // The size counts data bytes only, not the header ints.
        parcel.writeInt(end - start);
        // Moves back to the end so later writes follow this field's data.
        parcel.setDataPosition(end);
    }

    /** A null value writes an empty field when writeNull is set, and nothing otherwise. */
    private static boolean none(Object value, Parcel parcel, int id, boolean writeNull) {
        if (value == null && writeNull) {
            A(parcel, id, 0);
        }
        // True tells the caller to write no data; with writeNull the field is still present, with
        // size 0.
        return value == null;
    }

    public static void s(Parcel parcel, int id, String value, boolean writeNull) {
        if (!none(value, parcel, id, writeNull)) {
            int start = x(id, parcel);
            parcel.writeString(value);
            z(start, parcel);
        }
    }

    public static void k(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (!none(value, parcel, id, writeNull)) {
            int start = x(id, parcel);
            parcel.writeBundle(value);
            z(start, parcel);
        }
    }

    /**
     * A null binder writes no field at all, not even an empty one.
     */
    public static void n(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = x(id, parcel);
            parcel.writeStrongBinder(value);
            z(start, parcel);
        }
    }

    public static void r(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (!none(value, parcel, id, writeNull)) {
            int start = x(id, parcel);
            value.writeToParcel(parcel, flags);
            z(start, parcel);
        }
    }

    public static void v(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values != null) {
            int start = x(id, parcel);
            parcel.writeTypedArray(values, flags);
            z(start, parcel);
        }
    }

    public static void q(Parcel parcel, int id, Long value) {
        // A long always takes 8 bytes, so the short header is enough.
        if (value != null) {
            A(parcel, id, 8);
            parcel.writeLong(value);
        }
    }

    public static void m(Parcel parcel, int id, Double value) {
        if (value != null) {
            A(parcel, id, 8);
            parcel.writeDouble(value);
        }
    }
}
