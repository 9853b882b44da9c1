// Stand-in for Google datatransport's EventInternal (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package app.transport;

public class EventRecord {
}
