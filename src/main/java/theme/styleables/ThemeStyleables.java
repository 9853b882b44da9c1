/*
 * Holds two arrays of attribute resource IDs: one with two entries and one with seven.
 */
package theme.styleables;

public abstract class ThemeStyleables {
	public static final int[] attrs = {
		0x7f040207,
		0x7f040380
	};
	public static final int[] themeAttrs = {
		0x010100b3,
		0x7f040212,
		0x7f040213,
		0x7f040214,
		0x7f040245,
		0x7f04024f,
		0x7f040250
	};
}
