/*
 * Holds the icon, badge and row container of a reminder flag row; AnimContextHolder sets these
 * fields after inflating the row and reads them on each bind.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedView extends RecyclerView.ViewHolder {
    public ImageView badge;
    public RelativeLayout container;
    public ImageView icon;

    public AnimatedView(View view) {
        super(view);
    }
}
