/*
 * Holds the title and icon of an app row, which AnimContext sets after inflating the slider row
 * layout.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleImageHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;

    public TitleImageHolder(View view) {
        super(view);
    }
}
