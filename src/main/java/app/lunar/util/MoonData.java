/*
 * Mutable record of moon values for one date, as returned by MoonUtils.moonInfo.
 */
package app.lunar.util;

import java.util.Date;

public final class MoonData {

    public float distance;
    public float ageDays;
    public Date source;
    public int phase;
    public float illumination;
}
