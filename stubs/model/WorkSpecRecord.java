// Stand-in for WorkManager's WorkSpec (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package model;

public class WorkSpecRecord {
    public String id;
}
