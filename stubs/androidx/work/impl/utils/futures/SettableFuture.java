// Stand-in for WorkManager's SettableFuture (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package androidx.work.impl.utils.futures;

import futures.ConstraintCallback;

public final class SettableFuture<V> {
    // The value, or the future it follows; the first one set wins.
    private Object source;

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    /**
     * Here set(null) leaves the future unset; WorkManager's future counts null as a value.
     */
    public synchronized boolean set(V value) {
        return settle(value);
    }

    public synchronized boolean setFuture(ConstraintCallback future) {
        return settle(future);
    }

    private boolean settle(Object value) {
        if (source != null) {
            return false;
        }
        source = value;
        return true;
    }
}
