package parcelreader;

import android.os.Parcel;

/** Thrown when a tagged parcel block is malformed or read past its end. */
public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        // Appends the read position and data size, e.g. " Parcel: pos=12 size=8".
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
