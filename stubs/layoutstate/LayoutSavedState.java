// Stand-in for a layout's non-public SavedState (not served); only the members the kept code calls.
package layoutstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class LayoutSavedState extends AbsSavedState {
    public LayoutSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
