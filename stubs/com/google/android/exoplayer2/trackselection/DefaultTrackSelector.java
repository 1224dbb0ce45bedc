// Stand-in for ExoPlayer's DefaultTrackSelector: only its parameter classes, which write and read themselves in a parcel.
package com.google.android.exoplayer2.trackselection;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultTrackSelector {
    private DefaultTrackSelector() {
    }

    public static final class Parameters extends TrackSelectionParameters {
        public final int maxVideoWidth;
        public final int maxVideoHeight;

        public Parameters(String preferredAudioLanguage, String preferredTextLanguage, boolean selectUndeterminedTextLanguage, int maxVideoWidth, int maxVideoHeight) {
            super(preferredAudioLanguage, preferredTextLanguage, selectUndeterminedTextLanguage);
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
        }

        public Parameters(Parcel in) {
            super(in);
            maxVideoWidth = in.readInt();
            maxVideoHeight = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the base preferences and the two size limits go into the parcel here, while
            // ExoPlayer's Parameters also write many other constraints.
            super.writeToParcel(dest, flags);
            dest.writeInt(maxVideoWidth);
            dest.writeInt(maxVideoHeight);
        }
    }

    public static final class SelectionOverride implements Parcelable {
        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }

        public SelectionOverride(Parcel in) {
            this(in.readInt(), in.createIntArray());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(groupIndex);
            dest.writeIntArray(tracks);
        }
    }
}
