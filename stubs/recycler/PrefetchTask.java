// Stand-in for RecyclerView's package-private GapWorker.Task (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchTask {
    public boolean immediate;
    public int priority;
    public int distance;
    public RecyclerView recyclerView;
}
