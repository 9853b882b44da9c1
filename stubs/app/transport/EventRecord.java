// Stand-in for Google datatransport's EventInternal (not served); only the members the kept code calls.
package app.transport;

public class EventRecord {
}
