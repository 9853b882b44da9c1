/*
 * Exercises MenuFragment, the moon screen, as reached through startApp and MoonScreen.start, by
 * clicking its views and idling the main looper. Each test taps the day carousel, the tab buttons,
 * the menu button's blurred time overlay or the fold button, then checks the texts, drawables,
 * reminder lists and month grid that result. Expected reminders per phase come from
 * MoonScreen.REMINDERS and expected moon data from MoonUtils, so the checks follow the current
 * date. One test binds AnimContextHolder directly, to check that a reused row updates its badge.
 */
package britetro.fasesluna.calendariolunar

import adapters.AnimContextHolder
import adapters.CarouselHolder
import adapters.MoonPhaseCarouselAdapter
import android.graphics.drawable.BitmapDrawable
import app.lunar.util.MoonUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import model.CalendarDayItem
import model.ReminderFlag
import model.ReminderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MenuFragmentTest {
    /**
     * Names the drawable resource an ImageView was set from, through Robolectric's record of the
     * resource id, for example "moon3".
     */
    private fun drawableName(view: ImageView) =
        view.resources.getResourceEntryName(shadowOf(view.drawable).createdFromResId)

    private fun reminderNames(frag: MenuFragment) = frag.reminderItems.map { it.name }

    /**
     * The expected month header: the month name in the default locale, a line break, then the
     * year.
     */
    private fun monthTitle(cal: Calendar) = SimpleDateFormat("MMMM").format(cal.time) + "\n" + cal[Calendar.YEAR]

    @Test
    fun tappingADayInTheCarouselShowsThatDay() {
        val frag = MoonScreen.start()
        val b = frag.binding!!
        val items = (b.moonCarousel.adapter as MoonPhaseCarouselAdapter).items
        // Yesterday, Today and 30 days after them, so position p shows currentDate plus p − 1
        // days.
        assertEquals(32, items.size)
        assertEquals(listOf("Yesterday", "Today"), items.take(2).map { (it as CalendarDayItem).title })

        // tap the next day's picture until the phase differs from today's
        val todayPhase = MoonUtils.moonInfo(frag.currentDate).phase
        // Starts at Today and taps one day further each round; the loop stops at the first day
        // whose phase differs from today's, so the checks below see a changed view.
        var position = 1
        do {
            position++
            (b.moonCarousel.findViewHolderForAdapterPosition(position) as CarouselHolder).image.performClick()
            // Two seconds of looper time let the selection's animation finish.
            MoonScreen.idle(2)
            assertEquals(position, b.moonCarousel.getSelectedPosition())
        } while (MoonUtils.moonInfo(MenuFragment.addDays(frag.currentDate, position - 1)).phase == todayPhase)

        val day = MenuFragment.addDays(frag.currentDate, position - 1)
        val moon = MoonUtils.moonInfo(day)
        val activity = frag.activity as MainActivity
        assertEquals(MenuFragment.formatDateTime(day), b.dateText.text.toString())
        assertEquals(activity.getStringResource(MenuFragment.moonPhaseAt(moon.phase).toString().lowercase()), b.phaseText.text.toString())
        // Drops the trailing sign of the percent text, then compares within 0.01.
        assertEquals(moon.illumination * 100.0, b.percentText.text.toString().dropLast(1).toDouble(), 0.01)
        assertEquals(activity.getStringResource(MoonUtils.zodiacKey(day)), b.zodiacText.text.toString())
        // The zodiac picture's drawable is named by the same key as the zodiac text.
        assertEquals(MoonUtils.zodiacKey(day), drawableName(b.zodiacImage))
        // the cross-fade leaves one of the two pictures showing the day's moon
        val shown = if (b.moonImageFront.visibility == View.VISIBLE) b.moonImageFront else b.moonImageBack
        // Exactly one of the two moon pictures is visible.
        assertNotEquals(b.moonImageFront.visibility, b.moonImageBack.visibility)
        assertEquals("moon${moon.phase}", drawableName(shown))
        assertEquals(MoonScreen.REMINDERS[moon.phase], reminderNames(frag))
        // The list shows one row per reminder.
        assertEquals(frag.reminderItems.size, b.verticalList.adapter!!.itemCount)
    }

    @Test
    fun aReboundReminderRowShowsTheBadgeOfItsNewReminder() {
        val context = RuntimeEnvironment.getApplication()
        // Type 0 binds ReminderItem rows and type 2 binds ReminderFlag rows; both must behave the
        // same.
        for (type in listOf(0, 2)) {
            val adapter = AnimContextHolder(type)
            adapter.context = context
            // Three rows, with avoid set to null, true and false.
            adapter.items = ArrayList(listOf(null, true, false).map { flag ->
                if (type == 0) ReminderItem().apply { name = "corte"; text = "Cut"; avoid = flag; detail = "" }
                else ReminderFlag().apply { name = "corte"; avoid = flag }
            })
            // One holder is bound to all three rows in turn, as RecyclerView reuses holders, so
            // each bind must set or clear the badge left by the one before.
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            val badge = holder.itemView.findViewById<ImageView>(R.id.badge)
            adapter.onBindViewHolder(holder, 0)
            assertEquals(listOf(View.VISIBLE, "caution"), listOf(badge.visibility, drawableName(badge)))
            adapter.onBindViewHolder(holder, 1)
            assertEquals(listOf(View.VISIBLE, "badge_avoid"), listOf(badge.visibility, drawableName(badge)))
            adapter.onBindViewHolder(holder, 2)
            // Row 2, avoid false, hides the badge that row 1 showed.
            assertNotEquals(View.VISIBLE, badge.visibility)
        }
    }

    @Test
    fun tabsSwitchBetweenRemindersZodiacAndMonthGrid() {
        val frag = MoonScreen.start()
        val b = frag.binding!!
        b.listButton.performClick()
        MoonScreen.idle()
        assertEquals(frag.getString(R.string.tzodiac_merkaba), b.titleText.text.toString())
        // The list tab shows the current date's zodiac reminder, followed by "energia".
        assertEquals(listOf(MoonUtils.zodiacKey(frag.currentDate), "energia"), reminderNames(frag))
        assertEquals(2, b.verticalList.adapter!!.itemCount)

        b.infoButton.performClick()
        // Three seconds of looper time for the panel switch.
        MoonScreen.idle(3)
        assertEquals(View.VISIBLE, b.extraPanel.visibility)
        // The weekday header starts on Monday.
        assertEquals(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), (b.weekdayGrid.adapter as AnimContextHolder).items)
        val month = Calendar.getInstance().apply { time = frag.currentDate }
        assertEquals(monthTitle(month), b.monthTitle.text.toString())
        // Cells with dayIndex −1 are the blanks before the 1st; the rest are one per day of the
        // month.
        val days = frag.calendarAdapter!!.items.map { it as CalendarDayItem }.filter { it.dayIndex != -1 }
        assertEquals(month.getActualMaximum(Calendar.DAY_OF_MONTH), days.size)
        assertTrue(days.all { it.moonIcon!!.matches(Regex("moon[0-7]")) })

        // Month changes apply on the click, without idling.
        b.nextButton.performClick()
        // apply changes month itself, so after +1 here, −2 below lands one month before the start.
        assertEquals(monthTitle(month.apply { add(Calendar.MONTH, 1) }), b.monthTitle.text.toString())
        b.prevButton.performClick()
        b.prevButton.performClick()
        assertEquals(monthTitle(month.apply { add(Calendar.MONTH, -2) }), b.monthTitle.text.toString())

        b.calendarButton.performClick()
        MoonScreen.idle()
        assertEquals(View.VISIBLE, b.firstPanel.visibility)
        assertEquals(View.GONE, b.thirdPanel.visibility)
        assertEquals(MoonScreen.REMINDERS[MoonUtils.moonInfo(frag.currentDate).phase], reminderNames(frag))
    }

    private fun openTimeOverlay(b: databinding.FragmentMenuBinding) {
        b.menuButton.performClick()
        // the overlay is started by a task on its own thread
        for (i in 0 until 200) {
            // Up to 200 rounds of a 10 ms real sleep and an idle, about 2 s, give the thread time
            // to post its work to the main looper.
            if (b.blurView.visibility == View.VISIBLE) break
            Thread.sleep(10)
            MoonScreen.idle()
        }
        assertEquals(View.VISIBLE, b.blurView.visibility)
    }

    @Test
    fun menuButtonOpensTheBlurredTimeOverlayAndClosesIt() {
        val b = MoonScreen.start().binding!!
        openTimeOverlay(b)
        // The overlay's background is a bitmap of the blurred screen.
        assertTrue((b.blurView.background as BitmapDrawable).bitmap != null)
        b.menuButton.performClick()
        assertEquals(View.GONE, b.blurView.visibility)
        // Reopening shows that closing left the overlay usable.
        openTimeOverlay(b)
    }

    @Test
    fun calendarButtonInTheOverlayGoesBackToTodayAtThePickedTime() {
        val frag = MoonScreen.start()
        val b = frag.binding!!
        (b.moonCarousel.findViewHolderForAdapterPosition(2) as CarouselHolder).image.performClick()
        MoonScreen.idle(2)
        openTimeOverlay(b)
        b.timePicker.hour = 7
        b.timePicker.minute = 30
        // Kept to show that the carousel gets a new adapter.
        val oldAdapter = b.moonCarousel.adapter
        b.calendarButton.performClick()
        MoonScreen.idle(2)

        val now = Calendar.getInstance()
        val picked = Calendar.getInstance().apply { time = frag.currentDate }
        // The date becomes today, at the time picked.
        assertEquals(listOf(now[Calendar.YEAR], now[Calendar.DAY_OF_YEAR], 7, 30),
            listOf(picked[Calendar.YEAR], picked[Calendar.DAY_OF_YEAR], picked[Calendar.HOUR_OF_DAY], picked[Calendar.MINUTE]))
        assertEquals(View.GONE, b.blurView.visibility)
        assertNotEquals(oldAdapter, b.moonCarousel.adapter)
        // Position 1 is Today.
        assertEquals(1, b.moonCarousel.getSelectedPosition())
        assertEquals(0L, frag.selectedDayOffset)
        assertEquals(MenuFragment.formatDateTime(frag.currentDate), b.dateText.text.toString())

        // afterwards the first tab shows the reminders again, keeping the date, and the overlay opens again
        b.infoButton.performClick()
        MoonScreen.idle(3)
        val date = frag.currentDate
        b.calendarButton.performClick()
        MoonScreen.idle()
        // Back on the first tab, displayMode is 1, the title is the year text and currentDate is
        // unchanged.
        assertEquals(listOf(1, frag.getString(R.string.year), date), listOf(frag.displayMode, b.titleText.text.toString(), frag.currentDate))
        openTimeOverlay(b)
    }

    @Test
    fun actionButtonFoldsAndUnfoldsTheSection() {
        val b = MoonScreen.start().binding!!
        // Each click toggles the section; a scaleY of −1 turns the arrow upside down while the
        // section is folded.
        b.actionButton.performClick()
        MoonScreen.idle(1)
        assertEquals(View.GONE, b.expandableSection.visibility)
        assertEquals(-1f, b.expandArrow.scaleY)
        b.actionButton.performClick()
        MoonScreen.idle(1)
        assertEquals(View.VISIBLE, b.expandableSection.visibility)
        assertEquals(1f, b.expandArrow.scaleY)
    }

    @Test
    fun monthGridStartsOnMondayWithEmptyCellsBeforeTheFirst() {
        val frag = MoonScreen.start()
        // November 2026 starts on a Sunday, June 2026 on a Monday
        for ((month, blanks) in listOf(Calendar.NOVEMBER to 6, Calendar.JUNE to 0)) {
            // Any day of the month builds the grid from its 1st; the 15th is mid-month.
            frag.buildCalendarGrid(Calendar.getInstance().apply { set(2026, month, 15) })
            val cells = frag.calendarAdapter!!.items.map { it as CalendarDayItem }
            // A Sunday start needs 6 blanks, Monday to Saturday, before the 1st; both months have
            // 30 days.
            assertEquals(blanks + 30, cells.size)
            assertTrue(cells.take(blanks).all { it.dayIndex == -1 })
            // After the blanks, the cells carry dayOffset 0 to 29 in order.
            assertEquals((0L until 30L).toList(), cells.drop(blanks).map { it.dayOffset })
        }
    }
}
