// Stand-in for Google datatransport's PriorityMapping and Priority, kept beside the stand-in TransportContext.Builder that the kept code fills; only the members the kept code calls.
package app.priority;

public final class PriorityMapping {
    // In the order of their stored values 0, 1 and 2.
    public enum Level { DEFAULT, VERY_LOW, HIGHEST }

    public static Level fromInt(int value) {
        Level[] levels = Level.values();
        if (value < 0 || value >= levels.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return levels[value];
    }
}
