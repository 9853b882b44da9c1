// Stand-in for CoordinatorLayout's protected SavedState (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package ui.compat;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class CoordinatorSavedState extends AbsSavedState {
    public CoordinatorSavedState(Parcel source, ClassLoader loader) {
        // Reads only the super state; CoordinatorLayout's also reads its behavior states.
        super(source, loader);
    }
}
