// Stand-in for a library's counted item (not served); only the members the kept code calls.
package items;

public class Item {
    public int count;
}
