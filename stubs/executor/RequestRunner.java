// Stand-in for Glide's private GlideExecutor thread-factory runnable (not served); only the members the kept code calls.
package executor;

public class RequestRunner {
    public boolean strictNetwork;
}
