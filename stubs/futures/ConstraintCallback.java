// Stand-in for the inner worker's ListenableFuture of its result, from WorkManager (not served); only the members the kept code calls.
package futures;

public interface ConstraintCallback {
}
