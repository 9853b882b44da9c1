package app.lunar.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.util.Date

/** The moon helper against dates whose phase and sign are known (UT). */
class MoonUtilsTest {
    private fun check(moment: String, phase: Int, illumination: Double, sign: String) {
        val date = Date.from(Instant.parse(moment))
        val moon = MoonUtils.moonInfo(date)
        assertEquals(moment, phase, moon.phase)
        // Lit fraction within 0.02; phase and sign must match exactly, so each moment sits well
        // inside its phase.
        assertEquals(moment, illumination, moon.illumination.toDouble(), 0.02)
        assertEquals(moment, sign, MoonUtils.zodiacKey(date))
    }

    @Test
    fun knownPhasesAndSigns() {
        // Moments are in UT, and julianDay works from epoch milliseconds, so the device time zone
        // does not change the result.
        check("2024-01-11T11:57:00Z", 0, 0.0, "capricornio") // new moon in Capricorn
        check("2024-01-18T03:53:00Z", 2, 0.5, "aries") // first quarter in Aries
        check("2024-01-25T17:54:00Z", 4, 1.0, "leo") // full moon in Leo
        check("2024-02-02T23:18:00Z", 6, 0.5, "escorpio") // last quarter in Scorpio
    }
}
