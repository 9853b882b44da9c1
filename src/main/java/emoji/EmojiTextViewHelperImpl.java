/*
 * Turns emoji processing on or off for one TextView through two hooks, both driven by enabled. The
 * transformation method is wrapped in or unwrapped from EmojiTransformationMethod, and the input
 * filter array gains or loses EmojiInputFilter. setEnabled stores the flag before updating either
 * one, because both steps read it. A password transformation is left unwrapped.
 */
package emoji;

import tracing.TraceSupport;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelperImpl extends TraceSupport {
    public final TextView textView;
    public boolean enabled;
    public final EmojiInputFilter filter;

    public EmojiTextViewHelperImpl(TextView textView) {
        super(0);
        this.textView = textView;
        // Starts enabled, so the first refresh(true) wraps the view's transformation method.
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override
    public final void refresh(boolean requested) {
        if (requested) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(getFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // Skipped when already wrapped, so repeated calls never nest wrappers.
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Disabling restores the wrapped delegate, and any other method is set back as it is.
            transformationMethod = ((EmojiTransformationMethod) transformationMethod).delegate;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!this.enabled) {
            // Records the index of every EmojiInputFilter, not only this helper's own, so all of
            // them are removed. For example, [A, E, B] records key 1 and yields [A, B].
            SparseArray sparseArray = new SparseArray(1);
            int index = 0;
            while (index < inputFilterArr.length) {
                InputFilter inputFilter = inputFilterArr[index];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(index, inputFilter);
                }
                index++;
            }
            if (sparseArray.size() == 0) {
                // With none found, the same array object is returned.
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int kept = 0;
            for (int source = 0; source < length; source++) {
                if (sparseArray.indexOfKey(source) < 0) {
                    inputFilterArr2[kept] = inputFilterArr[source];
                    kept++;
                }
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        int index = 0;
        while (true) {
            EmojiInputFilter emojiInputFilter = this.filter;
            if (index < length2) {
                // Presence is checked by identity with this helper's own filter, and when it is
                // found the array is returned as it is.
                if (inputFilterArr[index] != emojiInputFilter) {
                    index++;
                } else {
                    return inputFilterArr;
                }
            } else {
                // Otherwise a copy one element longer is made with the filter appended last, so
                // [A, B] becomes [A, B, F].
                InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
                inputFilterArr3[length2] = emojiInputFilter;
                return inputFilterArr3;
            }
        }
    }
}
