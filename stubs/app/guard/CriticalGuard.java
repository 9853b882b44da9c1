// Stand-in for Google datatransport's SynchronizationGuard (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.guard;

public interface CriticalGuard {
}
