// Stand-in for Kotlin's Function0 as the shrunk library used it (not served under this name); only the members the kept code calls.
package app.functions;

public interface Action {
    Object invoke();
}
