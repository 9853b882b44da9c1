// Stand-in for WorkManager's DelayedWorkTracker (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package scheduling;

import model.WorkSpecRecord;

public class WorkScheduler {
    /**
     * No "WM-" prefix, unlike WorkManager's tag.
     */
    public static final String TAG = "DelayedWorkTracker";

    public final Delegate delegate;

    public WorkScheduler(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The scheduler the delayed work is handed to once its delay has passed. */
    public interface Delegate {
        void schedule(WorkSpecRecord... workSpecs);
    }
}
