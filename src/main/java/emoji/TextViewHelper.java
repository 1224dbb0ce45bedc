package emoji;

import android.widget.TextView;

/** The emoji helper of a text view. */
public final class TextViewHelper {
    /**
     * This is the view the helper was made for, and it is never reassigned.
     */
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
