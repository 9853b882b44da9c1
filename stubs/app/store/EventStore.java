// Stand-in for Google datatransport's SQLiteEventStore critical section (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.store;

import app.guard.CriticalGuard;
import app.scheduling.ScheduleTask;

public interface EventStore extends CriticalGuard {
    Object runCritical(ScheduleTask task);
}
