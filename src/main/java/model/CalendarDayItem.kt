package model

/**
 * One day of the carousel or the month grid: its label, phase key, moon drawable, zodiac key and
 * day offset; imageRes -1 marks an empty cell.
 */
class CalendarDayItem(
    @JvmField val title: String?,
    @JvmField val body: String?,
    @JvmField val moonIcon: String?,
    @JvmField val footer: String?,
    @JvmField val authorId: Long?,
    @JvmField val imageRes: Int,
)
