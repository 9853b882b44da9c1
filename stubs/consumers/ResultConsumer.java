// Stand-in for a library's one-value consumer callback (not served); only the members the kept code calls.
package consumers;

public interface ResultConsumer {
    void accept(Object value);
}
