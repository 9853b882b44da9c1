// Stand-in for Google datatransport's SQLiteEventStore critical section (not served); only the members the kept code calls.
package app.store;

import app.guard.CriticalGuard;
import app.scheduling.ScheduleTask;

public interface EventStore extends CriticalGuard {
    Object runCritical(ScheduleTask task);
}
