/*
 * Handles the menu fragment's calendar buttons, with the action code choosing next month (0),
 * today (1) or previous month (any other). All three change the Calendar shared with the fragment,
 * so later builds read the updated date.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import databinding.FragmentMenuBinding;

import britetro.fasesluna.calendariolunar.MenuFragment;

import java.util.Calendar;
import java.util.Date;

public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final Calendar calendar;
    public final MenuFragment fragment;

    public ClickAction(Calendar calendar, MenuFragment fragment, int action) {
        this.action = action;
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // next month
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                // Calendar is lenient by default, so December (11) plus 1 becomes month 12 and
                // rolls to January of the next year. Likewise January minus 1 below rolls back to
                // December.
                fragment.buildCalendarGrid(calendar);
                break;
            case 1:
                // back to today, keeping the time chosen in the picker
                calendar.setTime(new Date());
                // The binding must be non-null, which means the fragment's view must still exist
                // when the button is clicked.
                FragmentMenuBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                calendar.set(Calendar.HOUR_OF_DAY, binding.timePicker.getHour());
                calendar.set(Calendar.MINUTE, binding.timePicker.getMinute());
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                // currentDate is set before buildMoonCarousel, so the carousel is built around
                // today's date with the picker's time.
                fragment.currentDate = time;
                fragment.buildMoonCarousel();
                // The flag is raised only after the carousel exists.
                fragment.initialized = true;
                Long selectedDayOffset = fragment.selectedDayOffset;
                // selectedDayOffset must be set by the time the carousel is built; a null here fails
                // the check before the scroll callback runs.
                Intrinsics.checkNotNull(selectedDayOffset);
                fragment.showDay.invoke(selectedDayOffset);
                // Posted to the root view so it runs after this click returns and after any
                // pending layout of the rebuilt carousel.
                binding.root.post(new MenuAnimTask(fragment, 1));
                break;
            default:
                // previous month
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                fragment.buildCalendarGrid(calendar);
                break;
        }
    }
}
