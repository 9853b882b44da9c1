// Stand-in for androidx.core ViewCompat's elevation helpers (not served under this name); only the members the kept code calls.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewElevation {
    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
