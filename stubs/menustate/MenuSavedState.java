// Stand-in for Material's NavigationView SavedState (not served); only the members the kept code calls.
package menustate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class MenuSavedState extends AbsSavedState {
    public MenuSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
