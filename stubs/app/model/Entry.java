// Stand-in for a library's stored entry value (not served); only the members the kept code calls.
package app.model;

public class Entry {
}
