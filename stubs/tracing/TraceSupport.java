// Stand-in for androidx.emoji2's EmojiTextViewHelper.HelperInternal (served, but what the kept code reads of it is not public there), which the shrinker
// merged with androidx.tracing's Trace statics; only the members the kept code calls.
package tracing;

import android.text.InputFilter;

import androidx.tracing.Trace;

public class TraceSupport {
    public final int kind;

    public TraceSupport(int kind) {
        this.kind = kind;
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void beginSection(String label) {
        Trace.beginSection(label);
    }

    public void refresh(boolean requested) {
    }

    public void setEnabled(boolean enabled) {
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }
}
