// Stand-in for a font callback holder that applies a retrieved Typeface (not served); only the members the kept code calls.
package tasks;

public class ConsentFormFailureListener {
    public Object fontApplier;
}
