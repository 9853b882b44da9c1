package model

/**
 * One day of the carousel or the month grid: its label, phase key, moon drawable, zodiac key and
 * day offset; dayIndex -1 marks an empty cell.
 */
class CalendarDayItem(
    @JvmField val title: String?,
    @JvmField val phaseKey: String?,
    @JvmField val moonIcon: String?,
    @JvmField val zodiacKey: String?,
    @JvmField val dayOffset: Long?,
    @JvmField val dayIndex: Int,
)
