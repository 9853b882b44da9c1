/*
 * Adapts one list to RecyclerView rows in three layouts chosen by the constructor's type. Type 0
 * shows ReminderItem rows with an icon, a badge, a title and an optional description. Type 1 shows
 * plain text rows from CharSequence items. Any other value shows ReminderFlag rows with an icon
 * and a badge, revealed one after another. onCreateViewHolder and onBindViewHolder switch on the
 * same type, so each bind casts to the holder its own layout built. context must be set first,
 * because it inflates rows and resolves drawables by name, and items must hold the element type
 * that type expects.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import britetro.fasesluna.calendariolunar.R;

import java.util.ArrayList;

import model.ReminderFlag;
import model.ReminderItem;
import kotlin.jvm.internal.Intrinsics;
import strings.StringSplitter;
import app.dispatch.ActionRunnable;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimContextHolder extends RecyclerView.Adapter {
    /**
     * Fixed at construction: 0 for reminder rows, 1 for text rows, and any other value for flag
     * rows.
     */
    public final int type;
    /**
     * Element type depends on type: ReminderItem, CharSequence or ReminderFlag. Its size is the
     * row count for every layout.
     */
    public ArrayList items;
    public Context context;

    public AnimContextHolder(int type) {
        this.type = type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int position) {
        switch (this.type) {
            case 0:
                ItemHolder itemHolder = (ItemHolder) viewHolderBase;
                TextView description = itemHolder.description;
                ImageView badge = itemHolder.badge;
                // The icon drawable is named by the item's name up to its first dot. An unknown
                // name gives id 0, so getDrawable throws, and nothing in this bind catches it.
                Drawable drawable = this.context.getResources().getDrawable(this.context.getResources().getIdentifier(StringSplitter.split(((ReminderItem) this.items.get(position)).name, new String[]{"\\."}).get(0), "drawable", this.context.getApplicationInfo().packageName));
                ImageView icon = itemHolder.icon;
                icon.setImageDrawable(drawable);
                // A null flag shows the badge with the caution drawable. True shows the badge with
                // the layout's drawable. False hides it, as a recycled row may have shown it.
                if (((ReminderItem) this.items.get(position)).avoid != null) {
                    Boolean avoid = ((ReminderItem) this.items.get(position)).avoid;
                    Intrinsics.checkNotNull(avoid);
                    if (avoid.booleanValue()) {
                        badge.setVisibility(View.VISIBLE);
                        badge.setImageResource(R.drawable.badge_avoid);
                    } else {
                        badge.setVisibility(View.INVISIBLE);
                    }
                } else {
                    badge.setVisibility(View.VISIBLE);
                    // The caution drawable is found by name at run time rather than through R.
                    badge.setImageDrawable(this.context.getResources().getDrawable(this.context.getResources().getIdentifier("caution", "drawable", this.context.getApplicationInfo().packageName)));
                }
                // An empty description hides the text view with GONE so it takes no space. Any
                // other value is shown.
                if (!Intrinsics.areEqual(((ReminderItem) this.items.get(position)).detail, "")) {
                    description.setVisibility(View.VISIBLE);
                    // Visibility is reset on every bind because recycled rows may have been hidden
                    // earlier.
                    description.setText(((ReminderItem) this.items.get(position)).detail);
                } else {
                    description.setVisibility(View.GONE);
                }
                itemHolder.title.setText(((ReminderItem) this.items.get(position)).text);
                // Sets a listener that ignores taps, replacing whatever listener the icon view
                // had.
                icon.setOnClickListener(new NoOpClickListener());
                return;
            case 1:
                TextHolder textHolder = (TextHolder) viewHolderBase;
                // Items for type 1 must be CharSequence; String items work because String
                // implements it.
                textHolder.text.setText((CharSequence) this.items.get(position));
                return;
            default:
                AnimatedView animatedView = (AnimatedView) viewHolderBase;
                ImageView flagBadge = animatedView.badge;
                // Looked up by the flag's name up to its first dot, the same way as reminder
                // icons, and an unknown name throws in the same way.
                Drawable flagDrawable = this.context.getResources().getDrawable(this.context.getResources().getIdentifier(StringSplitter.split(((ReminderFlag) this.items.get(position)).name, new String[]{"\\."}).get(0), "drawable", this.context.getApplicationInfo().packageName));
                ImageView flagIcon = animatedView.icon;
                flagIcon.setImageDrawable(flagDrawable);
                // Same badge rules as reminder rows: null shows caution, true shows badge_avoid,
                // and false hides the badge.
                if (((ReminderFlag) this.items.get(position)).avoid != null) {
                    Boolean flagAvoid = ((ReminderFlag) this.items.get(position)).avoid;
                    Intrinsics.checkNotNull(flagAvoid);
                    if (flagAvoid.booleanValue()) {
                        flagBadge.setVisibility(View.VISIBLE);
                        flagBadge.setImageResource(R.drawable.badge_avoid);
                    } else {
                        flagBadge.setVisibility(View.INVISIBLE);
                    }
                } else {
                    flagBadge.setVisibility(View.VISIBLE);
                    flagBadge.setImageDrawable(this.context.getResources().getDrawable(this.context.getResources().getIdentifier("caution", "drawable", this.context.getApplicationInfo().packageName)));
                }
                // INVISIBLE keeps the row's space in the layout. The runnable posted below
                // runs after position × 150 ms, e.g. 450 ms for position 3.
                animatedView.container.setVisibility(View.INVISIBLE);
                // Rows appear one after another, 150 ms apart.
                new Handler().postDelayed(new ActionRunnable(this, animatedView, 5), position * 150);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0:
                // Each branch looks up its views by id once here, so binding only sets their
                // content.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.quickreminder_row, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                ItemHolder itemHolder = new ItemHolder(inflate);
                View findViewById = inflate.findViewById(R.id.icon);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                itemHolder.icon = (ImageView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.badge);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                itemHolder.badge = (ImageView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                itemHolder.title = (TextView) findViewById3;
                View findViewById4 = inflate.findViewById(R.id.description_textview);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                itemHolder.description = (TextView) findViewById4;
                return itemHolder;
            case 1:
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.text_item_row, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                TextHolder textHolder = new TextHolder(inflate2);
                View findViewById5 = inflate2.findViewById(R.id.home_context_title_1);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                textHolder.text = (TextView) findViewById5;
                return textHolder;
            default:
                View inflate3 = LayoutInflater.from(this.context).inflate(R.layout.quickflag_row, viewGroup, false);
                Intrinsics.checkNotNull(inflate3);
                AnimatedView animatedView = new AnimatedView(inflate3);
                View findViewById6 = inflate3.findViewById(R.id.icon);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                animatedView.icon = (ImageView) findViewById6;
                View findViewById7 = inflate3.findViewById(R.id.badge);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                animatedView.badge = (ImageView) findViewById7;
                View findViewById8 = inflate3.findViewById(R.id.row_holder);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                animatedView.container = (RelativeLayout) findViewById8;
                return animatedView;
        }
    }

    /** Redraws every row after the lists were refilled in place. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // All three layouts count the same list, so a null items list throws whichever type is
        // used.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
