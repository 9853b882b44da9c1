// Stand-in for androidx.emoji2's EmojiInputFilter (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    // No emoji metadata is loaded here, so input is kept as typed.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
