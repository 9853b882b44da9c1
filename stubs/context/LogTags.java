// Stand-in for kotlinx.coroutines' default (empty) coroutine context (not served); only the members the kept code calls.
package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LogTags {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
}
