package app.lunar.util;

import java.util.Date;

/**
 * The moon for a moment, from low-precision series for the moon's and the sun's ecliptic
 * longitudes: its age in the synodic month, the phase index 0 to 7 (0 new moon, 4 full moon), the
 * lit fraction, its distance, and the zodiac sign of its longitude.
 */
public final class MoonUtils {
    /** Mean length of a lunation, in days. */
    public static final double SYNODIC_MONTH = 29.530588853;
    /**
     * Index is the 30-degree sector of the moon's longitude from 0 degrees, so these keys must
     * stay in this order.
     */
    private static final String[] SIGNS = {"aries", "tauro", "geminis", "cancer", "leo", "virgo",
            "libra", "escorpio", "sagitario", "capricornio", "acuario", "piscis"};

    private MoonUtils() {
    }

    /**
     * Epoch milliseconds to Julian Day: epoch 0 is JD 2440587.5, with 86400000 ms per day.
     */
    static double julianDay(Date date) {
        return date.getTime() / 86400000.0 + 2440587.5;
    }

    public static MoonData moonInfo(Date date) {
        // Java % keeps the sign of the dividend, so a negative difference needs the +360 below.
        double elongation = (longitude(date) - sunLongitude(date)) % 360;
        if (elongation < 0) {
            elongation += 360;
        }
        // Fraction of the lunation; e.g. elongation 180 gives 0.5, age about 14.77 days and phase
        // 4.
        double fraction = elongation / 360;
        MoonData moon = new MoonData();
        moon.source = date;
        moon.ageDays = (float) (fraction * SYNODIC_MONTH);
        // The +0.5 centres each phase on its angle; fractions above 15/16 round to 8, which % 8
        // wraps back to 0.
        moon.phase = (int) Math.floor(fraction * 8 + 0.5) % 8;
        // 0 at new moon, 0.5 at 90 degrees, 1 at full moon.
        moon.illumination = (float) ((1 - Math.cos(Math.toRadians(elongation))) / 2);
        double d = julianDay(date) - 2451545.0;
        // Ranges from 364096 to 405906, from the mean anomaly term alone.
        moon.distance = (float) (385001 - 20905 * Math.cos(Math.toRadians(134.963 + 13.064993 * d)));
        return moon;
    }

    /** Apparent ecliptic longitude of the sun in degrees. */
    static double sunLongitude(Date date) {
        double d = julianDay(date) - 2451545.0;
        double g = Math.toRadians(357.528 + 0.9856003 * d);
        // Not reduced to 0..360; moonInfo reduces the difference instead.
        return 280.460 + 0.9856474 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
    }

    /** Ecliptic longitude of the moon in degrees (0 to 360), to about a degree. */
    static double longitude(Date date) {
        double d = julianDay(date) - 2451545.0;
        double l = 218.316 + 13.176396 * d;
        double m = Math.toRadians(134.963 + 13.064993 * d);
        double sunM = Math.toRadians(357.529 + 0.98560028 * d);
        double elong = Math.toRadians(297.850 + 12.190749 * d);
        double f = Math.toRadians(93.272 + 13.229350 * d);
        double lon = l + 6.289 * Math.sin(m) + 1.274 * Math.sin(2 * elong - m) + 0.658 * Math.sin(2 * elong)
                + 0.214 * Math.sin(2 * m) - 0.186 * Math.sin(sunM) - 0.114 * Math.sin(2 * f);
        lon %= 360;
        return lon < 0 ? lon + 360 : lon;
    }

    /** The key of the sign the moon stands in: aries, tauro, ... piscis. */
    public static String zodiacKey(Date date) {
        // A longitude that rounds up to exactly 360 gives index 12, which % 12 maps to aries; e.g.
        // 95 degrees gives 3, cancer.
        return SIGNS[(int) (longitude(date) / 30) % 12];
    }
}
