// Stand-in for Google datatransport's TransportBackend.decorate (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.delivery;

import app.backend.Backend;
import app.transport.EventRecord;

public interface DecoratingBackend extends Backend {
    EventRecord decorate(EventRecord event);
}
