// Stand-in for a library's string concatenation helper (not served); only the members the kept code calls.
package text;

public final class StringUtils {
    public static String concat(String first, Object second) {
        return first + second;
    }
}
