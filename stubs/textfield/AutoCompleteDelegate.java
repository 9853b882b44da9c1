// Stand-in for Material's package-private DropdownMenuEndIconDelegate (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package textfield;

import android.text.TextWatcher;

public abstract class AutoCompleteDelegate {
    public TextWatcher autoCompleteWatcher;
    public boolean popupShowing;

    public abstract void onPopupShowingChanged(boolean showing);
}
