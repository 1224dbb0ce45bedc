// Stand-in for AndroidX's IntentSenderRequest: the IntentSender to launch for a result, as a Parcelable.
package androidx.activity.result;

import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    private final IntentSender intentSender;

    public IntentSenderRequest(IntentSender intentSender) {
        this.intentSender = intentSender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the sender, whereas AndroidX's also writes the fill-in intent and both flag
        // values.
        dest.writeParcelable(intentSender, flags);
    }
}
