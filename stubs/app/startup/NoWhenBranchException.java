// Stand-in for androidx.startup's StartupException (not served under this name); only the members the kept code calls.
package app.startup;

public final class NoWhenBranchException extends RuntimeException {
    public NoWhenBranchException(Throwable cause) {
        super(cause);
    }
}
