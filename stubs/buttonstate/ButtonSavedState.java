// Stand-in for Material's MaterialButton SavedState (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package buttonstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class ButtonSavedState extends AbsSavedState {
    public ButtonSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
