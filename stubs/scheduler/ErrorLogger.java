// Stand-in for kotlinx.coroutines' handleCoroutineException, kept as the library is not in this build (its LimitedDispatcher internals beside this call are private there); only the members the kept code calls.
package scheduler;

import kotlin.coroutines.CoroutineContext;

public final class ErrorLogger {
    // With no handler in the context, the exception goes to the current thread's handler.
    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
