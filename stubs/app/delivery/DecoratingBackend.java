// Stand-in for Google datatransport's TransportBackend.decorate (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package app.delivery;

import app.backend.Backend;
import app.transport.EventRecord;

public interface DecoratingBackend extends Backend {
    EventRecord decorate(EventRecord event);
}
