// Stand-in for the inner worker's ListenableFuture of its result, from WorkManager (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package futures;

public interface ConstraintCallback {
}
