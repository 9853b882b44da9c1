package app.lunar.util;

import consent.ConsentStatusCallback;

/**
 * Plain holder for computed moon values; fields start at zero or null until a caller fills them.
 */
public final class MoonData {

    public float distance;
    public float ageDays;
    public ConsentStatusCallback source;
    public int phase;
    public float illumination;
}
