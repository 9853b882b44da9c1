// Stand-in for a library's main-thread assertion (not served); only the members the kept code calls.
package threads;

import android.os.Looper;

public final class ThreadChecker {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
