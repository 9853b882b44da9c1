package strings;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Text helpers for names read from data and for the weekday labels. */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** Splits text at any of the delimiter patterns, keeping empty parts. */
    public static List<String> split(String text, String[] delimiters) {
        // Delimiters are regex patterns joined by |, so . or | need escaping; limit -1 keeps
        // trailing empty parts, e.g. "a,,b," gives a, "", b, "".
        return Arrays.asList(text.split(String.join("|", delimiters), -1));
    }

    /** A weekday label with its first letter in title case, e.g. "mon" gives "Mon". */
    public static String formatLabel(String label) {
        if (label.isEmpty()) {
            return label;
        }
        return label.substring(0, 1).toUpperCase(Locale.getDefault()) + label.substring(1);
    }
}
