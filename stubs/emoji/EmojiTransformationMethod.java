// Stand-in for androidx.emoji2's EmojiTransformationMethod (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    // No emoji metadata is loaded here, so only the wrapped method transforms the text.
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return delegate != null ? delegate.getTransformation(source, view) : source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
