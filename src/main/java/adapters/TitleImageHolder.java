package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ViewHolderBase;

/**
 * Holder for AnimContext slider rows, of which only the title and icon are kept.
 */
public final class TitleImageHolder extends ViewHolderBase {
    public TextView title;
    public ImageView icon;

    public TitleImageHolder(View view) {
        super(view);
    }
}
