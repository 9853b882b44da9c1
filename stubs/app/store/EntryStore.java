// Stand-in for a library's entry store (not served); only the members the kept code calls.
package app.store;

public class EntryStore {
}
