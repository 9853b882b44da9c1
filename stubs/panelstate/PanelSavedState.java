// Stand-in for a panel layout's non-public SavedState (not served); only the members the kept code calls.
package panelstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class PanelSavedState extends AbsSavedState {
    public PanelSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
