// Stand-in for kotlinx.coroutines' internal LimitedDispatcher (served, but its queue and dispatcher are private there); only the members the kept code calls.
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
