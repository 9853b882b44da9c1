/*
 * Holds the single text view of a plain text row, used by AnimContextHolder type 1.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public TextHolder(View view) {
        super(view);
    }
}
