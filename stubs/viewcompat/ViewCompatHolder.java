// Stand-in for androidx.core ViewCompat's static view map (not served under this name); only the members the kept code calls.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHolder {
    public static final WeakHashMap<View, String> viewMap = new WeakHashMap<>();
}
