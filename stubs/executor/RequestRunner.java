// Stand-in for Glide's private GlideExecutor thread-factory runnable (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package executor;

public class RequestRunner {
    public boolean strictNetwork;
}
