// Stand-in for androidx.core's TypefaceCompat.ResourcesCallbackAdapter, whose font callback field is private in that library; only the members the kept code calls.
package app.font;

public class ResourcesCallbackAdapter {
    public Object fontCallback;
}
