// Stand-in for Material's TextInputLayout end-icon delegate with an input watcher (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package textfield;

import android.text.TextWatcher;

public class DropdownTextWatcher {
    public TextWatcher inputWatcher;
}
