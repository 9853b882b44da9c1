// Stand-in for Google datatransport's TransportBackend (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package app.backend;

public interface Backend {
}
