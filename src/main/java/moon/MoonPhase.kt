package moon

/** The eight phases in order of the moon's age; the lowercase name is the phase's string key. */
enum class MoonPhase {
    /**
     * The ordinal is the MoonUtils phase index 0 to 7; keep this order.
     */
    NEW_MOON,
    WAXING_CRESCENT,
    FIRST_QUARTER,
    WAXING_GIBBOUS,
    FULL_MOON,
    WANING_GIBBOUS,
    LAST_QUARTER,
    WANING_CRESCENT,
}
