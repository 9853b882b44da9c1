// Stand-in for Material's TextInputLayout end-icon listener holder (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package textfield;

public class ListenerHolder {
    public Object endIconDelegate;
}
