// Stand-in for WorkManager's WorkSpec (not served); only the members the kept code calls.
package model;

public class WorkSpecRecord {
    public String id;
}
