// Stand-in for Glide's private GlideExecutor thread-factory runnable (not served); only the members the kept code calls.
package executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class RequestRunner {
    public boolean strictNetwork;
    public GlideExecutor.UncaughtThrowableStrategy errorHandler;
}
