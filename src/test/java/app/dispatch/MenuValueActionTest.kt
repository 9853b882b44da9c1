/*
 * Drives the fragment from MoonScreen.start through showDay and through a carousel selection, and
 * checks that the reminders, the reminder flags, the selected offset and the date text all follow
 * the chosen day.
 */
package app.dispatch

import adapters.MoonPhaseCarouselAdapter
import app.lunar.util.MoonUtils
import britetro.fasesluna.calendariolunar.MenuFragment
import britetro.fasesluna.calendariolunar.MoonScreen
import model.CalendarDayItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuValueActionTest {
    @Test
    fun eachPhaseGetsItsReminders() {
        val frag = MoonScreen.start()
        val seen = HashSet<Int>()
        // Thirty days span more than one 29.53-day synodic month, so each phase index from 0 to 7
        // comes up, which the final check of 8 distinct phases requires.
        for (offset in 0..29) {
            frag.showDay.invoke(offset.toLong())
            val phase = MoonUtils.moonInfo(MenuFragment.addDays(frag.currentDate, offset)).phase
            seen.add(phase)
            // The phase is recomputed with MoonUtils for the same day, so the reminder names must
            // match MoonScreen.REMINDERS at that index, and the flags must list the same names in
            // the same order.
            assertEquals("phase $phase", MoonScreen.REMINDERS[phase], frag.reminderItems.map { it.name })
            assertEquals(frag.reminderItems.map { it.name }, frag.reminderFlags.map { it.name })
        }
        assertEquals(8, seen.size)
    }

    @Test
    fun carouselItemSelectsItsDayOffsetFromYesterdayToThirtyDaysAhead() {
        val frag = MoonScreen.start()
        val items = (frag.binding!!.moonCarousel.adapter as MoonPhaseCarouselAdapter).items as List<CalendarDayItem>
        val listener = CarouselItemSelectListener(frag, items, 0)
        // Position p maps to offset p - 1: position 0 is yesterday, 1 is today and 31 is thirty
        // days ahead.
        for ((position, offset) in listOf(0 to -1, 1 to 0, 31 to 30)) {
            listener.onItemSelected(position)
            assertEquals(offset.toLong(), frag.selectedDayOffset)
            assertEquals(MenuFragment.formatDateTime(MenuFragment.addDays(frag.currentDate, offset)),
                frag.binding!!.dateText.text.toString())
        }
    }
}
