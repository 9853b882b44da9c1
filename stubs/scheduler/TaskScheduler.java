// Stand-in for kotlinx.coroutines' CoroutineDispatcher as its private LimitedDispatcher uses it (the library is not in this build); only the members the kept code calls.
package scheduler;

import queue.TaskQueue;

public abstract class TaskScheduler {
    public abstract boolean isDispatchNeeded();

    public abstract void dispatch(TaskQueue queue, Runnable block);
}
