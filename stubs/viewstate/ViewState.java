// Stand-in for androidx.customview's AbsSavedState (not served under this name); only the members the kept code calls.
package viewstate;

import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

// EMPTY_STATE is AbsSavedState's own.
public abstract class ViewState extends AbsSavedState {
    protected ViewState(Parcelable superState) {
        super(superState);
    }
}
