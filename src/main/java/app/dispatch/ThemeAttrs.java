/*
 * Holds two shared constant int arrays of attribute ids, with eight and four entries.
 */
package app.dispatch;

public abstract class ThemeAttrs {
    public static final int[] bannerAttrs = {2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458};
    public static final int[] sliderAttrs = {2130969195, 2130969196, 2130969197, 2130969399};
}
