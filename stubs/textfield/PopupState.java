// Stand-in for Material's dropdown popup state holder (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package textfield;

public class PopupState {
    public Object dropdownDelegate;
}
