// Stand-in for Google datatransport's TransportBackend (not served); only the members the kept code calls.
package app.backend;

public interface Backend {
}
