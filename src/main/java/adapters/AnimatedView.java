package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import recycler.ViewHolderBase;

/**
 * Holder for ReminderFlag rows, built from quickflag_row by AnimContextHolder.
 */
public final class AnimatedView extends ViewHolderBase {
    public ImageView badge;
    public RelativeLayout container;
    public ImageView icon;

    public AnimatedView(View view) {
        super(view);
    }
}
