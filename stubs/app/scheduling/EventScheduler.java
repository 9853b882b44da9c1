// Stand-in for Google datatransport's DefaultScheduler (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.scheduling;

import java.util.Map;
import java.util.logging.Logger;

import app.backend.Backend;
import app.guard.CriticalGuard;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public Map<String, Backend> backendRegistry;
    public CriticalGuard guard;
}
