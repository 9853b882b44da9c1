// Stand-in for Material's TextInputLayout end-icon delegate with a text watcher (not served); only the members the kept code calls.
package textfield;

import android.text.TextWatcher;

public class TextWatcherHolder {
    public TextWatcher watcher;
}
