// Stand-in for WorkManager's constraint tracker state (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package trackers;

public class ConstraintsState {
    public Object value;
}
