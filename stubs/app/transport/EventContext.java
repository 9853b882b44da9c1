// Stand-in for Google datatransport's TransportContext (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.transport;

import app.builder.ContextBuilder;
import app.priority.PriorityMapping;

public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityMapping.Level priority;

    public EventContext(String backendName, byte[] extras, PriorityMapping.Level priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
