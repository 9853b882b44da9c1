// Stand-in for a library item sorted by its order value (not served); only the members the kept code calls.
package ordering;

public class OrderedItem {
    public int order;
}
