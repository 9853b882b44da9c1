/*
 * Binds CalendarDayItem entries to carousel slides, each with a title, a phase label, a 200-pixel
 * moon image and a zodiac icon. carousel, context, activity and items are public fields that must
 * be set before the list is shown. Tapping a slide's image makes ItemClickListener scroll carousel
 * to that slide. Any exception while binding is swallowed, so a bad item leaves its slide partly
 * filled rather than stopping the list.
 */
package adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import britetro.fasesluna.calendariolunar.MainActivity;
import britetro.fasesluna.calendariolunar.R;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import model.CalendarDayItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class MoonPhaseCarouselAdapter extends RecyclerView.Adapter {
    /**
     * Static, so every instance shares one value, which starts at 1.
     */
    public static int initialIndex = 1;
    /**
     * Read by ItemClickListener to scroll to a tapped slide; it must be set before the first tap.
     */
    public CarouselRecyclerview carousel;
    public Context context;
    public MainActivity activity;
    public ArrayList items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int position) {
        CarouselHolder carouselHolder = (CarouselHolder) viewHolderBase;
        ImageView imageView = carouselHolder.image;
        try {
            // The listener is set first, so a slide still scrolls on tap even when a later step
            // throws.
            imageView.setOnClickListener(new ItemClickListener(this, position, 1));
            carouselHolder.title.setText(((CalendarDayItem) items.get(position)).title);
            TextView textView = carouselHolder.subtitle;
            String labelKey = ((CalendarDayItem) items.get(position)).phaseKey;
            Intrinsics.checkNotNull(labelKey);
            // The activity turns phaseKey into display text; a null key throws and ends the bind
            // at this point.
            textView.setText(activity.getStringResource(labelKey));
            Glide.with(context).load(activity.getDrawableId(((CalendarDayItem) items.get(position)).moonIcon)).apply(new RequestOptions().override(200, 200)).into(imageView);
            Resources resources = context.getResources();
            String iconName = ((CalendarDayItem) items.get(position)).zodiacKey;
            Intrinsics.checkNotNull(iconName);
            // zodiacKey is used as the drawable name exactly as given, with no trimming at a dot.
            // An unknown key gives id 0, so getDrawable throws.
            carouselHolder.icon.setImageDrawable(context.getResources().getDrawable(resources.getIdentifier(iconName, "drawable", context.getApplicationInfo().packageName)));
            // Clears the container's background each time a slide is bound.
            carouselHolder.container.setBackground(null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.slider_row2, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        CarouselHolder carouselHolder = new CarouselHolder(inflate);
        View findViewById = inflate.findViewById(R.id.description_textview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        carouselHolder.title = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.icon_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        carouselHolder.subtitle = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        carouselHolder.image = (ImageView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.theme_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        carouselHolder.icon = (ImageView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.row_holder);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        carouselHolder.container = (RelativeLayout) findViewById5;
        return carouselHolder;
    }
}
