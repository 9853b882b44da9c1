package app.dispatch;

import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager;

import britetro.fasesluna.calendariolunar.MenuFragment;

import java.util.List;

import model.CalendarDayItem;

/**
 * Carousel selection: the selected item's day offset goes to the fragment's refresh callback, so
 * the details and reminders follow the chosen day.
 */
public final class CarouselItemSelectListener implements CarouselLayoutManager.OnSelected {
    /**
     * Positions index items directly, so items must be the list the carousel adapter shows; a
     * position past its end throws IndexOutOfBoundsException.
     */
    public final MenuFragment fragment;
    public final List<CalendarDayItem> items;
    public final int kind;

    public CarouselItemSelectListener(MenuFragment fragment, List<CalendarDayItem> items, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int position) {
        // Only dayOffset reaches the fragment; other fields of the item play no part in the
        // selection.
        fragment.showDay.invoke(items.get(position).dayOffset);
    }
}
