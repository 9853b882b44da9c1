// Stand-in for the enabled-changed callback of a library's back-press callback (not served); only the members the kept code calls.
package app.navigation;

import app.functions.Action;

public interface EnabledChangeCallback extends Action {
}
