/*
 * Holds the badge, description, icon and title views of a reminder row; AnimContextHolder assigns
 * them once and rebinds them for each item.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public ImageView badge;
    public TextView description;
    public ImageView icon;
    public TextView title;

    public ItemHolder(View view) {
        super(view);
    }
}
