// Stand-in for Material's dropdown popup state holder (not served); only the members the kept code calls.
package textfield;

public class PopupState {
    public Object dropdownDelegate;
}
