/*
 * Holds the views of one carousel slide: row container, zodiac icon, moon image, phase subtitle
 * and title, which MoonPhaseCarouselAdapter sets after inflating and fills on bind.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView icon;
    public ImageView image;
    public TextView subtitle;
    public TextView title;

    public CarouselHolder(View view) {
        super(view);
    }
}
