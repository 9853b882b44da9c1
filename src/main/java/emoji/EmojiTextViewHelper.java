/*
 * Guards EmojiTextViewHelperImpl so it acts only once an EmojiManager instance exists. Before
 * that, refresh does nothing, getFilters returns the given array unchanged, and setEnabled only
 * records the flag.
 */
package emoji;

import emojicore.EmojiManager;
import tracing.TraceSupport;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewHelper extends TraceSupport {
    public final EmojiTextViewHelperImpl delegate;

    public EmojiTextViewHelper(TextView textView) {
        super(0);
        this.delegate = new EmojiTextViewHelperImpl(textView);
    }

    @Override
    public final void refresh(boolean requested) {
        if (EmojiManager.instance == null) {
            return;
        }
        this.delegate.refresh(requested);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        EmojiTextViewHelperImpl emojiTextViewHelperImpl = this.delegate;
        if (EmojiManager.instance == null) {
            // Stored without touching the view, so it takes effect at a later refresh(true) or
            // setEnabled once the manager exists.
            emojiTextViewHelperImpl.enabled = enabled;
        } else {
            emojiTextViewHelperImpl.setEnabled(enabled);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (EmojiManager.instance == null) {
            return inputFilterArr;
        }
        return this.delegate.getFilters(inputFilterArr);
    }
}
