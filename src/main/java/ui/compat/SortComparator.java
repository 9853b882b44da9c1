/*
 * A single comparator class whose mode, set once in the constructor, picks the comparison branch.
 * Callers must pass objects of the type that branch casts to, or a ClassCastException follows.
 */
package ui.compat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import ordering.OrderedItem;
import recycler.PrefetchTask;

// Mode 0 sorts views by descending Z, mode 1 sorts prefetch tasks, other modes sort items by ascending order.
public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    public final int compare(Object obj, Object obj2) {
        int diff;
        switch (mode) {
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                // Equal Z values return 0, so a stable sort keeps their original order.
                return z < z2 ? 1 : 0;
            case 1:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask otherTask = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                // A task with a RecyclerView sorts before one without, whatever their other
                // fields.
                if ((recyclerView == null) != (otherTask.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean immediate = task.immediate;
                if (immediate != otherTask.immediate) {
                    // Among tasks that match on the RecyclerView check, immediate tasks come
                    // first.
                    return immediate ? -1 : 1;
                }
                // Higher priority comes first: a task with priority 5 against one with priority 2
                // gives 2 - 5 = -3, so the first task sorts earlier.
                int priorityDiff = otherTask.priority - task.priority;
                if (priorityDiff != 0) {
                    return priorityDiff;
                }
                // The smaller distance comes first; for example, distances 3 and 7 give -4.
                diff = task.distance - otherTask.distance;
                if (diff != 0) {
                    return diff;
                }
                return 0;
            default:
                // Ascending by order: 2 against 5 gives -3.
                diff = ((OrderedItem) obj).order - ((OrderedItem) obj2).order;
                if (diff != 0) {
                    return diff;
                }
                return 0;
        }
    }
}
