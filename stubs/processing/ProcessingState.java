// Stand-in for a library's app-start processing state singleton (not served); only the members the kept code calls.
package processing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProcessingState {
    private static final ProcessingState INSTANCE = new ProcessingState();

    public final AtomicBoolean finished = new AtomicBoolean();

    public static ProcessingState getInstance() {
        return INSTANCE;
    }
}
