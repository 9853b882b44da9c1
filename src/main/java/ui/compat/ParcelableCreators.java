/*
 * Serves as a single Parcelable creator for several saved-state types, choosing the type from the
 * kind value fixed at construction. Kinds 0 to 7 each select one type, and any other value falls
 * through to the recycler saved state. createFromParcel and newArray use the same mapping, so one
 * creator reads and allocates the same type. The single-argument createFromParcel mirrors the
 * class-loader overload but passes null where that overload passes the caller's loader.
 */
package ui.compat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import buttonstate.ButtonSavedState;
import inputstate.InputSavedState;
import layoutstate.LayoutSavedState;
import panelstate.PanelSavedState;
import recycler.RecyclerSavedState;

public final class ParcelableCreators implements Parcelable.ClassLoaderCreator {

    /**
     * Chooses the branch in every method; it must stay the same between reading and array
     * allocation, which final ensures.
     */
    public final int kind;

    public ParcelableCreators(int i) {
        this.kind = i;
    }

    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return new CoordinatorSavedState(parcel, classLoader);
            case 1:
                // Kind 1 reads the nested parcelable and accepts only null, then returns the
                // shared EMPTY_STATE object instead of a new instance; a non-null parent state
                // throws.
                Parcelable superState = parcel.readParcelable(classLoader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            case 2:
                return new LayoutSavedState(parcel, classLoader);
            case 3:
                return new PanelSavedState(parcel, classLoader);
            case 4:
                // Delegates to Fragment.SavedState's own creator, cast to the class-loader variant
                // so the given loader is passed through.
                return ((Parcelable.ClassLoaderCreator<Fragment.SavedState>) Fragment.SavedState.CREATOR).createFromParcel(parcel, classLoader);
            case 5:
                return new ButtonSavedState(parcel, classLoader);
            case 6:
                return new InputSavedState(parcel, classLoader);
            case 7:
                return new NavigationView.SavedState(parcel, classLoader);
            // Catches every kind outside 0 to 7, negative values included.
            default:
                return new RecyclerSavedState(parcel, classLoader);
        }
    }

    /**
     * The array element type matches what createFromParcel returns for the same kind; kind 1 gives
     * AbsSavedState arrays because EMPTY_STATE is of that type.
     */
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new CoordinatorSavedState[i];
            case 1:
                return new AbsSavedState[i];
            case 2:
                return new LayoutSavedState[i];
            case 3:
                return new PanelSavedState[i];
            case 4:
                return new Fragment.SavedState[i];
            case 5:
                return new ButtonSavedState[i];
            case 6:
                return new InputSavedState[i];
            case 7:
                return new NavigationView.SavedState[i];
            default:
                return new RecyclerSavedState[i];
        }
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new CoordinatorSavedState(parcel, null);
            case 1:
                Parcelable superState = parcel.readParcelable(null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            case 2:
                return new LayoutSavedState(parcel, null);
            case 3:
                return new PanelSavedState(parcel, null);
            case 4:
                return ((Parcelable.ClassLoaderCreator<Fragment.SavedState>) Fragment.SavedState.CREATOR).createFromParcel(parcel, null);
            case 5:
                return new ButtonSavedState(parcel, null);
            case 6:
                return new InputSavedState(parcel, null);
            case 7:
                return new NavigationView.SavedState(parcel, null);
            default:
                return new RecyclerSavedState(parcel, null);
        }
    }
}
