// Stand-in for WorkManager's constraint controller (not served); only the members the kept code calls.
package controllers;

public abstract class ConstraintListItem {
    public Object currentValue;
    public Object callback;

    public abstract void notifyCallback(Object callback, Object value);
}
