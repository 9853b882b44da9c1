package adapters;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

/**
 * Holder for single-text rows, used by AnimContextHolder type 1.
 */
public final class TextHolder extends ViewHolderBase {
    public TextView text;

    public TextHolder(View view) {
        super(view);
    }
}
