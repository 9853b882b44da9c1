// Stand-in for Google datatransport's SynchronizationGuard (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package app.guard;

public interface CriticalGuard {
}
