// Stand-in for the snowfall view, com.jetradarmobile.snowfall.SnowfallView (not served here):
// a plain View inflated from XML; the app calls none of its members.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's view, which animates falling snowflakes.
 */
public class SnowfallView extends View {
    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
