// Stand-in for kotlinx.coroutines' internal LimitedDispatcher (not served); only the members the kept code calls.
package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import scheduler.TaskScheduler;

public class TaskQueue {
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public TaskScheduler dispatcher;

    public Runnable poll() {
        return tasks.poll();
    }
}
