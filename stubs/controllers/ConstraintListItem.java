// Stand-in for WorkManager's constraint controller (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package controllers;

public abstract class ConstraintListItem {
    public Object currentValue;
    public Object callback;

    public abstract void notifyCallback(Object callback, Object value);
}
