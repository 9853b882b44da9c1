// Stand-in for Google datatransport's TransportContext.Builder (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.builder;

import app.priority.PriorityMapping;
import app.transport.EventContext;

public final class ContextBuilder {
    public String backendName;
    public PriorityMapping.Level priority = PriorityMapping.Level.DEFAULT;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public EventContext build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new EventContext(backendName, extras, priority);
    }
}
