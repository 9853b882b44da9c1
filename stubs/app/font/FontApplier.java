// Stand-in for a font callback (not served); only the members the kept code calls.
package app.font;

import android.graphics.Typeface;

public interface FontApplier {
    void apply(Typeface typeface);

    void onFontRetrieved(Typeface typeface);
}
