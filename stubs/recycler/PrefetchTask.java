// Stand-in for RecyclerView's package-private GapWorker.Task (not served); only the members the kept code calls.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchTask {
    public boolean immediate;
    public int priority;
    public int distance;
    public RecyclerView recyclerView;
}
