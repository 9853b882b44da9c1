// Stand-in for Google datatransport's SQLiteEventStore.Function (not served); only the members the kept code calls.
package app.function;

public interface QueryFunction {
    Object apply(Object input);
}
