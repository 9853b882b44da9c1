// Stand-in for WorkManager's constraint tracker state (not served); only the members the kept code calls.
package trackers;

public class ConstraintsState {
    public Object value;
}
