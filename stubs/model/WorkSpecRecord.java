// Stand-in for WorkManager's WorkSpec (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package model;

public class WorkSpecRecord {
    public String id;
}
