/*
 * Holds the day number, moon image, zodiac icon and row container of a calendar day row;
 * AnimContext sets the fields right after inflation.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedViewHolder extends RecyclerView.ViewHolder {
    public TextView count;
    public ImageView image;
    public ImageView thumbnail;
    public RelativeLayout container;

    public AnimatedViewHolder(View view) {
        super(view);
    }
}
