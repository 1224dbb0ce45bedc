package com.bumptech.glide;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelreader.ParcelReadException;

/**
 * Reader of the tagged-field parcel format the creators decode. A field opens with a header int:
 * the field id in its low 16 bits, the byte size in its high 16 bits, or in the next int when those
 * are 0xFFFF. A size of 0 stands for null in the boxed and variable-length readers, and an object
 * block opens with the id 20293.
 */
public final class e_2 {
    private e_2() {
    }

    /** The size of the field whose header was just read; leaves the position after the header. */
    public static int b0(int header, Parcel parcel) {
        // When the top 16 bits are all ones, the size comes as the next int. Otherwise the char
        // cast reads them unsigned, so header 0x00080003 gives size 8 for field id 3.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (char) (header >> 16) : parcel.readInt();
    }

    /** Reads an object header and returns the absolute position where the block ends. */
    public static int j0(Parcel parcel) {
        int header = parcel.readInt();
        int size = b0(header, parcel);
        int start = parcel.dataPosition();
        // Only the low 16 bits are compared. The size was already read, so the position is past
        // it.
        if ((char) header != 20293) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches int overflow. For example, start 100 with size 0x7FFFFFF0 wraps to a
        // negative end.
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelReadException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void h0(int header, Parcel parcel) {
        int size = b0(header, parcel);
        // Skips a field by its stated size without reading it.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void I(int end, Parcel parcel) {
        // Called with the end from j0 after the last field. Any other position means the fields
        // and the block's size disagree.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void n0(Parcel parcel, int size, int expected) {
        if (size != expected) {
            // A fixed-width field must state exactly its width, such as 4 for an int or 8 for a
            // long.
            throw new ParcelReadException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static void q0(Parcel parcel, int header, int expected) {
        n0(parcel, b0(header, parcel), expected);
    }

    public static int X(int header, Parcel parcel) {
        q0(parcel, header, 4);
        return parcel.readInt();
    }

    public static long Z(int header, Parcel parcel) {
        q0(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean S(int header, Parcel parcel) {
        // A boolean is stored as a 4-byte int, and any nonzero value is true.
        return X(header, parcel) != 0;
    }

    public static float V(int header, Parcel parcel) {
        q0(parcel, header, 4);
        return parcel.readFloat();
    }

    /** The size of a boxed field: 0 for null, else checked against the value's width. */
    private static int boxed(int header, Parcel parcel, int width) {
        int size = b0(header, parcel);
        // A size of 0 is null with no payload. Any other size must equal the width.
        if (size != 0) {
            n0(parcel, size, width);
        }
        return size;
    }

    public static Boolean T(int header, Parcel parcel) {
        return boxed(header, parcel, 4) == 0 ? null : parcel.readInt() != 0;
    }

    public static Integer Y(int header, Parcel parcel) {
        return boxed(header, parcel, 4) == 0 ? null : parcel.readInt();
    }

    public static Long a0(int header, Parcel parcel) {
        return boxed(header, parcel, 8) == 0 ? null : parcel.readLong();
    }

    public static Double U(int header, Parcel parcel) {
        return boxed(header, parcel, 8) == 0 ? null : parcel.readDouble();
    }

    /** A variable-length field: null for size 0, else the value read, the position then set past the field. */
    private static <T> T variable(int header, Parcel parcel, java.util.function.Function<Parcel, T> read) {
        int size = b0(header, parcel);
        // A size of 0 gives null without moving the position.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = read.apply(parcel);
        // The position comes from the stated size, not from what the read used, so bytes after the
        // value are skipped.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String C(int header, Parcel parcel) {
        return variable(header, parcel, Parcel::readString);
    }

    public static String[] D(int header, Parcel parcel) {
        return variable(header, parcel, Parcel::createStringArray);
    }

    public static ArrayList<String> E(int header, Parcel parcel) {
        return variable(header, parcel, Parcel::createStringArrayList);
    }

    public static Bundle y(int header, Parcel parcel) {
        return variable(header, parcel, Parcel::readBundle);
    }

    public static byte[] z(int header, Parcel parcel) {
        return variable(header, parcel, Parcel::createByteArray);
    }

    public static int[] A(int header, Parcel parcel) {
        return variable(header, parcel, Parcel::createIntArray);
    }

    public static IBinder W(int header, Parcel parcel) {
        return variable(header, parcel, Parcel::readStrongBinder);
    }

    public static <T> T B(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(header, parcel, creator::createFromParcel);
    }

    public static <T> T[] F(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // Each element is made by the creator, and the same rule that size 0 means null applies.
        return variable(header, parcel, p -> p.createTypedArray(creator));
    }

    public static <T> ArrayList<T> G(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(header, parcel, p -> p.createTypedArrayList(creator));
    }
}
