/*
 * Adapts one list to RecyclerView rows in one of two layouts, chosen once by the constructor's
 * type. Type 0 shows CalendarDayItem rows with a moon image, a zodiac icon and a 1-based day
 * number. Any other value shows AppItem rows with a title and an icon. onCreateViewHolder and
 * onBindViewHolder switch on the same type, so the holder cast when binding always matches the
 * holder built for that layout. The items, context and activity fields must be set before the list
 * is shown, because inflation, Glide loads and drawable lookups read them. A tap on an app icon
 * goes to ItemClickListener in mode 0.
 */
package adapters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import britetro.fasesluna.calendariolunar.MainActivity;
import britetro.fasesluna.calendariolunar.R;

import java.util.ArrayList;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import model.AppItem;
import model.CalendarDayItem;
import kotlin.jvm.internal.Intrinsics;
import strings.StringSplitter;
import app.dispatch.ActionRunnable;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimContext extends RecyclerView.Adapter {
    /**
     * Fixed at construction: 0 selects the calendar layout and every other value selects the app
     * layout.
     */
    public final int type;
    /**
     * Holds CalendarDayItem elements for type 0 and AppItem elements otherwise; each bind reads it
     * by position and casts each element to the type its layout expects.
     */
    public ArrayList items;
    /**
     * Turns icon keys into drawable ids, and for app rows it also inflates the rows and supplies
     * the resources.
     */
    public MainActivity activity;
    /**
     * Drives Glide and inflation for calendar rows; ItemClickListener casts it to MainActivity, so
     * for app rows it must be one.
     */
    public Context context;

    public AnimContext(int type) {
        this.type = type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int position) {
        switch (this.type) {
            case 0:
                AnimatedViewHolder animatedViewHolder = (AnimatedViewHolder) viewHolderBase;
                RelativeLayout row = animatedViewHolder.container;
                // A dayIndex of -1 leaves the row invisible but still taking its space. Any other
                // index fills the row.
                if (((CalendarDayItem) this.items.get(position)).dayIndex != -1) {
                    row.setVisibility(View.VISIBLE);
                    // The moon image is decoded at 80 by 80 pixels, and its drawable id comes from
                    // the activity using the item's moonIcon key.
                    Glide.with(context).load(activity.getDrawableId(((CalendarDayItem) this.items.get(position)).moonIcon)).apply(new RequestOptions().override(80, 80)).into(animatedViewHolder.image);
                    RequestManager requestManager = Glide.with(context);
                    String iconName = ((CalendarDayItem) this.items.get(position)).zodiacKey;
                    // A null zodiacKey throws NullPointerException here, and it escapes
                    // onBindViewHolder because this branch has no try.
                    Intrinsics.checkNotNull(iconName);
                    requestManager.load(activity.getDrawableId(iconName)).apply(new RequestOptions().override(50, 50)).into(animatedViewHolder.thumbnail);
                    TextView textView = animatedViewHolder.count;
                    Long index = ((CalendarDayItem) this.items.get(position)).dayOffset;
                    Intrinsics.checkNotNull(index);
                    // dayOffset counts from zero, so an offset of 0 shows 1 and an offset of 29
                    // shows 30.
                    textView.setText(String.valueOf(index.longValue() + 1));
                    // The row is filled first and then hidden. The runnable posted next runs after
                    // position × 50 ms, for example 200 ms for position 4.
                    row.setVisibility(View.INVISIBLE);
                    // Rows appear one after another, 50 ms apart.
                    new Handler().postDelayed(new ActionRunnable(animatedViewHolder, this, 4), position * 50);
                    return;
                }
                // Holders are recycled, so this hides a view that may still show an earlier row.
                row.setVisibility(View.INVISIBLE);
                return;
            default:
                TitleImageHolder titleImageHolder = (TitleImageHolder) viewHolderBase;
                ImageView imageView = titleImageHolder.icon;
                // Any failure while binding an app row is swallowed, for example a null title or a
                // failed URL load setup, and the row stays partly filled.
                try {
                    titleImageHolder.title.setText(((AppItem) items.get(position)).title);
                    try {
                        Resources resources = activity.getResources();
                        String iconFile = ((AppItem) items.get(position)).image;
                        Intrinsics.checkNotNull(iconFile);
                        // The drawable name is the first piece of the image file name split on
                        // dots, so "icon.png" gives "icon". An unknown name gets id 0, getDrawable
                        // then throws, and control moves to the URL fallback.
                        imageView.setImageDrawable(activity.getResources().getDrawable(resources.getIdentifier(StringSplitter.split(iconFile, new String[]{"\\."}).get(0), "drawable", activity.getApplicationInfo().packageName)));
                    } catch (Exception exception) {
                        // No bundled drawable: load the icon from its URL instead.
                        RequestManager appRequests = Glide.with(activity);
                        String iconUrl = ((AppItem) items.get(position)).imgLink;
                        Intrinsics.checkNotNull(iconUrl);
                        BaseRequestOptions request = appRequests.asDrawable().load(iconUrl);
                        DownsampleStrategy scalingMode = DownsampleStrategy.CENTER_OUTSIDE;
                        BaseRequestOptions transformed = (RequestBuilder) request.transform(new CenterCrop());
                        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
                        // The remote icon is center-cropped, decoded as RGB_565 for both bitmaps
                        // and GIFs, and sized to 150 by 150 pixels.
                        BaseRequestOptions sized = ((RequestBuilder) transformed.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format)).apply(new RequestOptions().override(150, 150));
                        ((RequestBuilder) sized.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).into(imageView);
                    }
                    // Each bind sets a new listener holding the current position, so a recycled
                    // view never keeps an older row's position.
                    imageView.setOnClickListener(new ItemClickListener(this, position, 0));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0:
                // Calendar rows inflate through context, while app rows below inflate through
                // activity.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.calendar_day_row, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                AnimatedViewHolder animatedViewHolder = new AnimatedViewHolder(inflate);
                View findViewById = inflate.findViewById(R.id.home_context_title_1);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                animatedViewHolder.count = (TextView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.icon);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                animatedViewHolder.image = (ImageView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.theme_icon);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                animatedViewHolder.thumbnail = (ImageView) findViewById3;
                View findViewById4 = inflate.findViewById(R.id.row);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                animatedViewHolder.container = (RelativeLayout) findViewById4;
                return animatedViewHolder;
            default:
                // Of the four views looked up here, only title and icon are stored in the holder.
                View inflate2 = LayoutInflater.from(this.activity).inflate(R.layout.slider_row, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                TitleImageHolder titleImageHolder = new TitleImageHolder(inflate2);
                View findViewById5 = inflate2.findViewById(R.id.description_textview);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                titleImageHolder.title = (TextView) findViewById5;
                View findViewById6 = inflate2.findViewById(R.id.image);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                titleImageHolder.icon = (ImageView) findViewById6;
                View findViewById7 = inflate2.findViewById(R.id.slider_text);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                TextView textView = (TextView) findViewById7;
                View findViewById8 = inflate2.findViewById(R.id.slider_icon);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                ImageView imageView2 = (ImageView) findViewById8;
                return titleImageHolder;
        }
    }
}
