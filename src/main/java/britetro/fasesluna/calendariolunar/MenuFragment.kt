/*
 * Builds a lunar menu screen from one inflated layout. onCreateView looks up every required view
 * by id and packs them into FragmentMenuBinding, throwing with the resource name if any is
 * missing. onViewCreated then wires the buttons, sets layout managers, resets the tab state, shows
 * day offset 0 through showDay and fills a carousel with 32 moon-phase cards, from one day before
 * currentDate to 30 days after it. buildCalendarGrid separately fills a Monday-first, seven-column
 * month grid using phase and zodiac data from MoonUtils. Every builder reads binding with !!, so
 * it may run only while the view exists.
 */
package britetro.fasesluna.calendariolunar

import moon.MoonPhase
import app.lunar.util.MoonUtils
import databinding.FragmentMenuBinding
import adapters.AnimContext
import adapters.AnimContextHolder
import adapters.MoonPhaseCarouselAdapter
import strings.StringSplitter
import app.dispatch.CarouselItemSelectListener
import app.dispatch.MenuAnimTask
import app.dispatch.MenuClickListener
import app.dispatch.MenuValueAction
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import model.CalendarDayItem
import model.ReminderFlag
import model.ReminderItem

class MenuFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * in the functions below, which read it through a non-null local.
     */
    @JvmField
    var binding: FragmentMenuBinding? = null

    /**
     * Replaced on each buildMoonCarousel call; it is null when the fragment had no context at that
     * moment.
     */
    var carouselAdapter: MoonPhaseCarouselAdapter? = null
    var headerAdapter: AnimContextHolder? = null
    var footerAdapter: AnimContextHolder? = null
    /**
     * calendarAdapter and weekdayAdapter are rebuilt each time buildCalendarGrid runs, and each
     * new instance replaces the one set on its RecyclerView.
     */
    var calendarAdapter: AnimContext? = null
    var weekdayAdapter: AnimContextHolder? = null
    var dragFlag = false

    /**
     * Reset to 0 in onViewCreated together with displayMode, so a rebuilt view always starts on
     * the first tab.
     */
    @JvmField
    var tabIndex: Int = 0
    @JvmField
    var selectedDayOffset: Long? = null
    /**
     * Bound to the main looper; onPause removes every callback and message posted through this
     * handler, but not work posted with View.post.
     */
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var sectionExpanded = true

    @JvmField
    var displayMode = 1

    /**
     * Holds the time the fragment was constructed; buildMoonCarousel counts its days from it and
     * keeps its time of day.
     */
    @JvmField
    var currentDate: java.util.Date = java.util.Date()
    /**
     * Both tasks receive this fragment, so they can reach its views only while binding is set.
     */
    val dateRefreshTask = MenuAnimTask(this, 1)
    /**
     * Invoked with 0L in onViewCreated, before the carousel is built.
     */
    @JvmField
    val showDay = MenuValueAction(this, 0)
    var scrollEnabled = true

    var carouselResetPending = true
    @JvmField
    var initialized = true

    companion object {
        @JvmStatic
        fun addDays(date: java.util.Date, days: Int): java.util.Date {
            val cal = java.util.Calendar.getInstance()
            cal.time = date
            cal.add(java.util.Calendar.DAY_OF_MONTH, days)
            return cal.time
        }

        @JvmStatic
        fun formatDateTime(date: java.util.Date): String {
            val dateFormat = java.text.DateFormat.getDateInstance(
                java.text.DateFormat.SHORT, java.util.Locale.getDefault()
            )
            val timeFormat = java.text.DateFormat.getTimeInstance(
                java.text.DateFormat.SHORT, java.util.Locale.getDefault()
            )
            return dateFormat.format(date) + " " + timeFormat.format(date)
        }

        @JvmStatic
        fun moonPhaseAt(position: Int): MoonPhase = when (position) {
            0 -> MoonPhase.NEW_MOON
            1 -> MoonPhase.WAXING_CRESCENT
            2 -> MoonPhase.FIRST_QUARTER
            3 -> MoonPhase.WAXING_GIBBOUS
            4 -> MoonPhase.FULL_MOON
            5 -> MoonPhase.WANING_GIBBOUS
            6 -> MoonPhase.LAST_QUARTER
            7 -> MoonPhase.WANING_CRESCENT
            else -> throw IllegalStateException("Moon phase position should be between 0-7")
        }
    }

    val reminderItems = ArrayList<ReminderItem>()
    val reminderFlags = ArrayList<ReminderFlag>()

    /**
     * Appends one ReminderItem and one ReminderFlag sharing name and avoid, so the two lists grow
     * in step and index i refers to the same reminder in both. Nothing is deduplicated: a repeated
     * name adds another pair.
     */
    fun addReminder(name: String?, text: String?, avoid: Boolean?, detail: String?) {
        reminderItems.add(ReminderItem().also {
            it.name = name
            it.text = text
            it.avoid = avoid
            it.detail = detail
        })
        reminderFlags.add(ReminderFlag().also {
            it.name = name
            it.avoid = avoid
        })
    }

    /**
     * Mutates the caller's calendar by moving it to day 1 of its month, and throws if binding is
     * null.
     */
    fun buildCalendarGrid(calendar: java.util.Calendar) {
        val binding = binding!!
        val dataList = ArrayList<CalendarDayItem>()

        // Go to first day of the month
        calendar[java.util.Calendar.DAY_OF_MONTH] = 1

        // Get days in month
        val daysCal = java.util.Calendar.getInstance()
        // getActualMaximum gives the month's real length, e.g. 29 for a leap-year February and 31
        // for a long month.
        daysCal.time = calendar.time
        val daysInMonth = daysCal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)

        // 1 = Sunday, 2 = Monday, ..., 7 = Saturday
        var weekDay = calendar[java.util.Calendar.DAY_OF_WEEK] - 1
        // After subtracting one, Sunday is 0 and Saturday is 6; remapping Sunday to 7 makes Monday
        // 1, so weekDay - 1 blank cells are added. A month starting on Wednesday gets DAY_OF_WEEK
        // 4, weekDay 3 and two blank cells; one starting on Sunday gets six.
        if (weekDay == 0) weekDay = 7

        // Add empty cells for offset days
        for (i in 1 until weekDay) {
            // Padding cells carry dayIndex -1 and a null dayOffset, which sets them apart from
            // real days, whose index starts at 0.
            dataList.add(CalendarDayItem(title = "", phaseKey = null, moonIcon = "", zodiacKey = null, dayOffset = null, dayIndex = -1))
        }

        // Set month title
        binding.monthTitle.text = "${java.text.SimpleDateFormat("MMMM").format(calendar.time).replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() }}\n${calendar[java.util.Calendar.YEAR]}"

        // Every day is computed from this first-of-month instant, so all cells share the time of
        // day the calendar carried.
        val referenceDate = calendar.time
        // One cell per day of the month, offset from the first; dayOffset and dayIndex hold the
        // zero-based day offset, not the calendar day number.
        for (j in 0 until daysInMonth) {
            val targetDate = addDays(referenceDate, j)
            // The same phase index feeds the lowercased phase name from moonPhaseAt and the icon
            // name, e.g. index 4 gives the icon "moon4".
            val moonPhaseIndex = MoonUtils.moonInfo(targetDate).phase
            dataList.add(CalendarDayItem(
                    title = "",
                    phaseKey = moonPhaseAt(moonPhaseIndex).toString().lowercase(),
                    moonIcon = "moon$moonPhaseIndex",
                    zodiacKey = MoonUtils.zodiacKey(targetDate),
                    dayOffset = j.toLong(),
                    dayIndex = j
                ))
        }

        // Add day labels (days of week)
        val dayIds = ArrayList<String>()
        // dayCal starts at the current time, and setting DAY_OF_WEEK moves it within the current
        // week. The labels are added Monday through Sunday to match the Monday-first padding, and
        // the "E" pattern gives the short weekday name in the default locale.
        val dayCal = java.util.Calendar.getInstance()
        dayCal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY)
        dayIds.add(StringSplitter.formatLabel(java.text.SimpleDateFormat("E").format(dayCal.time)))

        dayCal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.TUESDAY)
        dayIds.add(StringSplitter.formatLabel(java.text.SimpleDateFormat("E").format(dayCal.time)))

        dayCal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.WEDNESDAY)
        dayIds.add(StringSplitter.formatLabel(java.text.SimpleDateFormat("E").format(dayCal.time)))

        dayCal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.THURSDAY)
        dayIds.add(StringSplitter.formatLabel(java.text.SimpleDateFormat("E").format(dayCal.time)))

        dayCal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.FRIDAY)
        dayIds.add(StringSplitter.formatLabel(java.text.SimpleDateFormat("E").format(dayCal.time)))

        dayCal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SATURDAY)
        dayIds.add(StringSplitter.formatLabel(java.text.SimpleDateFormat("E").format(dayCal.time)))

        dayCal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SUNDAY)
        dayIds.add(StringSplitter.formatLabel(java.text.SimpleDateFormat("E").format(dayCal.time)))

        // Setup day labels adapter
        binding.weekdayGrid.setHasFixedSize(true)
        // Seven columns make each grid row one week, so padding cells plus day cells line up under
        // the weekday labels.
        binding.weekdayGrid.layoutManager = GridLayoutManager(context, 7)
        // Built only when a context is available; otherwise the grid gets a null adapter.
        weekdayAdapter = (context)?.let { ctx ->
            AnimContextHolder(1).also {
                it.context = ctx
                it.items = dayIds
            }
        }
        binding.weekdayGrid.adapter = weekdayAdapter
        weekdayAdapter?.notifyDataSetChanged()

        // Setup calendar grid adapter
        binding.dayGrid.visibility = View.VISIBLE
        // Both grids become visible here, although onViewCreated starts weekdayGrid hidden.
        binding.weekdayGrid.visibility = View.VISIBLE
        binding.dayGrid.setHasFixedSize(true)
        binding.dayGrid.layoutManager = GridLayoutManager(context, 7)
        calendarAdapter = (context)?.let { ctx ->
            val mainActivity = activity as MainActivity
            AnimContext(0).also {
                it.context = ctx
                it.activity = mainActivity
                it.items = dataList
            }
        }
        binding.dayGrid.adapter = calendarAdapter
        calendarAdapter?.notifyDataSetChanged()
    }

    fun buildMoonCarousel() {
        val binding = binding!!
        val phases = ArrayList<CalendarDayItem>()

        // Days -1 to 30 relative to currentDate
        for (i in -1..30) {
            // The loop runs 32 times, so list position p holds relative day p - 1.
            val target = addDays(currentDate, i)
            val phaseIndex = MoonUtils.moonInfo(target).phase
            // Day -1 and day 0 get fixed string resources; every later card is titled with its
            // formatted date and time.
            val title = if (i == -1) {
                getString(R.string.moon_old)
            } else if (i == 0) {
                getString(R.string.today)
            } else {
                String.format(formatDateTime(target), target)
            }
            val moonCal = java.util.Calendar.getInstance()
            moonCal.time = target
            // Only the hour is zeroed before computing the zodiac key; minutes and seconds keep the
            // values from currentDate.
            moonCal[java.util.Calendar.HOUR_OF_DAY] = 0
            // dayOffset and dayIndex store the relative day i, not the list position, so the first
            // card has dayIndex -1.
            phases.add(CalendarDayItem(title = title, phaseKey = moonPhaseAt(phaseIndex).toString().lowercase(), moonIcon = "moon$phaseIndex", zodiacKey = MoonUtils.zodiacKey(moonCal.time), dayOffset = i.toLong(), dayIndex = i))
        }

        // Setup adapter
        carouselAdapter = (context)?.let { ctx ->
            val mainActivity = (activity as MainActivity)
            MoonPhaseCarouselAdapter().also {
                it.context = ctx
                it.activity = mainActivity
                it.items = phases
                it.carousel = binding.moonCarousel
            }
        }
        // Throws if no context was available when the adapter was built, because the adapter is
        // then null.
        carouselAdapter!!.notifyDataSetChanged()
        binding.moonCarousel.setAdapter(carouselAdapter)

        // The carousel is configured after its adapter is set: a finite, non-3D list with alpha
        // enabled and an item spacing ratio of 0.9.
        binding.moonCarousel.set3DItem(false)
        binding.moonCarousel.setInfinite(false)
        binding.moonCarousel.setAlpha(true)
        binding.moonCarousel.setFlat(false)
        binding.moonCarousel.setIntervalRatio(0.9f)
        binding.moonCarousel.setIsScrollingEnabled(true)

        // The listener receives the same phases list, so the positions it reports index straight
        // into these 32 items.
        binding.moonCarousel.setItemSelectListener(CarouselItemSelectListener(this, phases, 0))

        // The task is queued on the carousel's message queue and runs after the current layout
        // work, not immediately.
        binding.moonCarousel.post(MenuAnimTask(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_menu, container, false)
        // id holds the view being looked up, so a missing one can be reported
        var id = R.id.header_layout
        // Each failed lookup leaves run early with id still naming the missing view, so the code
        // after this block runs only on failure.
        run {
            val headerLayout = view.findViewById<LinearLayout>(id) ?: return@run
            id = R.id.title_text
            val titleText = view.findViewById<TextView>(id) ?: return@run
            id = R.id.info_button
            val infoButton = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.day_grid
            val dayGrid = view.findViewById<RecyclerView>(id) ?: return@run
            id = R.id.icon_image
            val iconImage = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.moon_carousel
            val moonCarousel = view.findViewById<CarouselRecyclerview>(id) ?: return@run
            id = R.id.first_panel
            val firstPanel = view.findViewById<LinearLayout>(id) ?: return@run
            id = R.id.vertical_list
            val verticalList = view.findViewById<RecyclerView>(id) ?: return@run
            id = R.id.calendar_button
            val calendarButton = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.weekday_grid
            val weekdayGrid = view.findViewById<RecyclerView>(id) ?: return@run
            id = R.id.action_button
            val actionButton = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.list_button
            val listButton = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.date_text
            val dateText = view.findViewById<TextView>(id) ?: return@run
            id = R.id.time_text
            val timeText = view.findViewById<TextView>(id) ?: return@run
            id = R.id.phase_text
            val phaseText = view.findViewById<TextView>(id) ?: return@run
            id = R.id.third_panel
            val thirdPanel = view.findViewById<LinearLayout>(id) ?: return@run
            // The cast throws ClassCastException if the layout root is not a RelativeLayout; id is
            // not updated for it.
            val root = view as RelativeLayout
            id = R.id.month_title
            val monthTitle = view.findViewById<TextView>(id) ?: return@run
            id = R.id.left_image
            val leftImage = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.right_image
            val rightImage = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.moon_image
            val moonImage = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.menu_button
            val menuButton = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.background_image
            val backgroundImage = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.overlay_image
            val overlayImage = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.expandable_section
            val expandableSection = view.findViewById<ScrollView>(id) ?: return@run
            id = R.id.blur_view
            val blurView = view.findViewById<BlurView>(id) ?: return@run
            id = R.id.time_picker
            val timePicker = view.findViewById<TimePicker>(id) ?: return@run
            id = R.id.picker_title
            val pickerTitle = view.findViewById<TextView>(id) ?: return@run
            id = R.id.horizontal_list
            val horizontalList = view.findViewById<RecyclerView>(id) ?: return@run
            id = R.id.footer_text
            val footerText = view.findViewById<TextView>(id) ?: return@run
            id = R.id.footer_image
            val footerImage = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.extra_panel
            val extraPanel = view.findViewById<LinearLayout>(id) ?: return@run
            id = R.id.first_tab
            val firstTab = view.findViewById<TextView>(id) ?: return@run
            id = R.id.second_tab
            val secondTab = view.findViewById<TextView>(id) ?: return@run
            id = R.id.third_tab
            val thirdTab = view.findViewById<TextView>(id) ?: return@run
            id = R.id.details_panel
            val detailsPanel = view.findViewById<LinearLayout>(id) ?: return@run
            id = R.id.expand_arrow
            val expandArrow = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.moon_image_front
            val moonImageFront = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.moon_image_back
            val moonImageBack = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.time_zone_text
            val timeZoneText = view.findViewById<TextView>(id) ?: return@run
            id = R.id.percent_text
            val percentText = view.findViewById<TextView>(id) ?: return@run
            id = R.id.zodiac_text
            val zodiacText = view.findViewById<TextView>(id) ?: return@run
            id = R.id.zodiac_image
            val zodiacImage = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.next_button
            val nextButton = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.prev_button
            val prevButton = view.findViewById<ImageView>(id) ?: return@run
            // Arguments are positional, so their order must match FragmentMenuBinding's
            // constructor exactly.
            binding = FragmentMenuBinding(
                root, headerLayout, titleText, infoButton,
                dayGrid, iconImage, moonCarousel, verticalList,
                calendarButton, weekdayGrid, actionButton, listButton, dateText,
                timeText, phaseText, monthTitle, leftImage, rightImage,
                moonImage, menuButton, backgroundImage, overlayImage, blurView,
                firstPanel, thirdPanel, expandableSection, extraPanel,
                firstTab, secondTab, thirdTab, detailsPanel, expandArrow, moonImageFront, moonImageBack, timeZoneText, percentText, zodiacText, zodiacImage, nextButton, prevButton,
                timePicker, pickerTitle, horizontalList, footerText, footerImage
            )
            return binding!!.root
        }
        // getResourceName turns the numeric id into its package:type/entry name for the error
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone, every build call and click path that reads binding with !!
        // throws.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // A null token clears every pending item on handler, so delayed work cannot touch the
        // views after the fragment pauses.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to dereference here because onCreateView either set binding or threw.
        val binding = binding!!
        binding.blurView.visibility = View.GONE

        (activity as MainActivity).addAnimToBtn(binding.menuButton)
        binding.menuButton.setOnClickListener(MenuClickListener(this, 0))

        (activity as MainActivity).addAnimToBtn(binding.actionButton)

        // The weekday labels and the header start hidden; buildCalendarGrid makes the weekday grid
        // visible again.
        binding.weekdayGrid.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE

        (activity as MainActivity).addAnimToBtn(binding.calendarButton)

        (activity as MainActivity).addAnimToBtn(binding.listButton)

        (activity as MainActivity).addAnimToBtn(binding.infoButton)
        binding.calendarButton.setOnClickListener(MenuClickListener(this, 2))
        binding.listButton.setOnClickListener(MenuClickListener(this, 3))
        binding.infoButton.setOnClickListener(MenuClickListener(this, 4))

        binding.actionButton.scaleY = 1f
        binding.actionButton.setOnClickListener(MenuClickListener(this, 5))

        binding.moonCarousel.setHasFixedSize(true)
        // The layout managers are set before buildMoonCarousel assigns the adapters, so the lists
        // lay out horizontally or vertically from their first pass.
        binding.moonCarousel.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.horizontalList.setHasFixedSize(true)
        binding.horizontalList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.verticalList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // A rebuilt view (back from the credits screen) shows the first tab, so its mode does too.
        displayMode = 1
        tabIndex = 0

        // showDay runs for offset 0 before the carousel exists, so it cannot depend on
        // carouselAdapter.
        showDay.invoke(0L)

        // Builds the carousel last, after the listeners and layout managers are in place.
        buildMoonCarousel()
    }

}
