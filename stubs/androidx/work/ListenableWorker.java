// Stand-in for WorkManager's ListenableWorker (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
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
