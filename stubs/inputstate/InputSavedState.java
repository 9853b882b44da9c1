// Stand-in for Material's TextInputLayout SavedState (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package inputstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class InputSavedState extends AbsSavedState {
    public InputSavedState(Parcel source, ClassLoader loader) {
        // Reads only the super state; Material's also reads its own fields.
        super(source, loader);
    }
}
