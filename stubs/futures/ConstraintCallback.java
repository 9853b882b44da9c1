// Stand-in for the inner worker's ListenableFuture of its result, from WorkManager (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package futures;

public interface ConstraintCallback {
}
