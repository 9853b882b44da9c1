// Stand-in for Material's TextInputLayout end-icon listener holder (not served); only the members the kept code calls.
package textfield;

public class ListenerHolder {
    public Object endIconDelegate;
}
