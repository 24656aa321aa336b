package app.text;

import android.widget.TextView;

/**
 * The helper AndroidX emoji2's EmojiTextViewHelper keeps for its text view (ObjectHolder kind 17):
 * the text view it acts on.
 */
public final class TextViewDelegate {
    public final TextView textView;

    public TextViewDelegate(TextView textView) {
        this.textView = textView;
    }
}
