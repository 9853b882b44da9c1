// Stand-in for a datatransport result callback (not served); only the members the kept code calls.
package app.store;

public interface ResultCallback {
    void onResult(Object result);
}
