// Stand-in for RecyclerView's SavedState, whose constructor is package-private (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package recycler;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class RecyclerSavedState extends AbsSavedState {
    public RecyclerSavedState(Parcel source, ClassLoader loader) {
        // Reads only the super state; RecyclerView's SavedState also reads its layout manager
        // state.
        super(source, loader);
    }
}
