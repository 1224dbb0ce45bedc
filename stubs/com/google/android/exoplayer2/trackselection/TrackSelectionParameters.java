// Stand-in for ExoPlayer's TrackSelectionParameters: track preferences that write and read themselves in a parcel.
package com.google.android.exoplayer2.trackselection;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackSelectionParameters implements Parcelable {
    public final String preferredAudioLanguage;
    public final String preferredTextLanguage;
    public final boolean selectUndeterminedTextLanguage;

    public TrackSelectionParameters(String preferredAudioLanguage, String preferredTextLanguage, boolean selectUndeterminedTextLanguage) {
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.preferredTextLanguage = preferredTextLanguage;
        this.selectUndeterminedTextLanguage = selectUndeterminedTextLanguage;
    }

    public TrackSelectionParameters(Parcel in) {
        this(in.readString(), in.readString(), in.readInt() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(preferredAudioLanguage);
        dest.writeString(preferredTextLanguage);
        // Only these three fields are written here, while ExoPlayer's class parcels more
        // preferences.
        dest.writeInt(selectUndeterminedTextLanguage ? 1 : 0);
    }
}
