// Stand-in for WorkManager's ListenableWorker (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package androidx.work;

public abstract class ListenableWorker {

    public abstract static class Result {
        Result() {
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Retry extends Result {
        }
    }
}
