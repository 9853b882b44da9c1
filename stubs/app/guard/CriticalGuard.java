// Stand-in for Google datatransport's SynchronizationGuard (not served); only the members the kept code calls.
package app.guard;

public interface CriticalGuard {
}
