// Stand-in for the Facebook SDK's GraphRequest, as far as the project names it: the parcelable
// resource (a file descriptor or a content Uri) a request uploads.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

public class GraphRequest {

    public static class ParcelableResourceWithMimeType<RESOURCE extends Parcelable> implements Parcelable {
        private final String mimeType;
        private final RESOURCE resource;

        public ParcelableResourceWithMimeType(RESOURCE resource) {
            // The MIME type is always null here; the SDK's class has a constructor that also takes
            // one.
            this.mimeType = null;
            this.resource = resource;
        }

        public String getMimeType() {
            return mimeType;
        }

        public RESOURCE getResource() {
            return resource;
        }

        @Override
        public int describeContents() {
            return CONTENTS_FILE_DESCRIPTOR;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mimeType);
            out.writeParcelable(resource, flags);
        }
    }
}
