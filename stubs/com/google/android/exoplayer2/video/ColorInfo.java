// Stand-in for ExoPlayer's ColorInfo: a video's colour space, range, transfer and HDR info, written to and read from a parcel.
package com.google.android.exoplayer2.video;

import android.os.Parcel;
import android.os.Parcelable;

public final class ColorInfo implements Parcelable {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public ColorInfo(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.createByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorSpace);
        dest.writeInt(colorRange);
        dest.writeInt(colorTransfer);
        // ExoPlayer writes a presence flag first and skips null HDR bytes, while this stub writes
        // the array directly.
        dest.writeByteArray(hdrStaticInfo);
    }
}
