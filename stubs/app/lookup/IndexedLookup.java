// Stand-in for a library's index-to-value lookup (not served); only the members the kept code calls.
package app.lookup;

public interface IndexedLookup {
    Object get(int index);
}
