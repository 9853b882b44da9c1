// Stand-in for CoordinatorLayout's protected SavedState (not served); only the members the kept code calls.
package ui.compat;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class CoordinatorSavedState extends AbsSavedState {
    public CoordinatorSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
