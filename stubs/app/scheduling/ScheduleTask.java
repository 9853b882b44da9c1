// Stand-in for Google datatransport's DefaultScheduler persist-and-schedule section (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.scheduling;

import app.transport.EventContext;
import app.transport.EventRecord;

public final class ScheduleTask {
    public final EventScheduler scheduler;
    public final EventContext context;
    public final EventRecord event;
    public final int attempt;

    public ScheduleTask(EventScheduler scheduler, EventContext context, EventRecord event, int attempt) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.attempt = attempt;
    }
}
