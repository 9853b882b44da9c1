// Stand-in for Google datatransport's SQLiteEventStore.Function (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.function;

public interface QueryFunction {
    Object apply(Object input);
}
