// Stand-in for a serial executor's task runner (not served); only the members the kept code calls.
package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class LockedRunner {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;

    public LockedRunner(Executor executor) {
        this.executor = executor;
    }

    // Hands the next queued task, if any, to the executor.
    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
