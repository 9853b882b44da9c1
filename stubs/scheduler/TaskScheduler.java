// Stand-in for kotlinx.coroutines' CoroutineDispatcher (not served); only the members the kept code calls.
package scheduler;

import queue.TaskQueue;

public abstract class TaskScheduler {
    public abstract boolean isDispatchNeeded();

    public abstract void dispatch(TaskQueue queue, Runnable block);
}
