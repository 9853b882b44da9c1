/*
 * A pre-draw listener whose behaviour depends on which constructor ran. Mode 0 holds the
 * CoordinatorLayout strongly and calls its non-public child-change method by reflection before
 * each draw. Mode 1 holds a size determiner through a weak reference. Once that determiner's view
 * yields usable target dimensions, it notifies a copy of the pending callbacks, unregisters the
 * determiner's listener and clears the list. Both modes return true, so drawing always proceeds.
 */
package ui.compat;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import imagetarget.SizeDeterminer;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

// Mode 0 forwards pre-draw to a CoordinatorLayout; mode 1 reports a measured view size to waiting callbacks.
public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final Object target;
    public final int mode;

    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        mode = 0;
        target = coordinatorLayout;
    }

    public ViewTargetPreDrawListener(SizeDeterminer determiner) {
        mode = 1;
        // The weak reference lets the determiner be collected while this listener is still
        // registered; after that, get returns null and each pre-draw does nothing.
        target = new WeakReference(determiner);
    }

    public final boolean onPreDraw() {
        switch (mode) {
            case 0:
                // onChildViewsChanged is package-private in coordinatorlayout; its own pre-draw
                // listener calls it directly.
                try {
                    Method onChildViewsChanged = CoordinatorLayout.class.getDeclaredMethod("onChildViewsChanged", int.class);
                    onChildViewsChanged.setAccessible(true);
                    onChildViewsChanged.invoke((CoordinatorLayout) target, 0);
                } catch (ReflectiveOperationException e) {
                    // Reflection failures are rethrown unchecked, so a missing or inaccessible
                    // method surfaces during drawing instead of being ignored.
                    throw new IllegalStateException(e);
                }
                return true;
            default:
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                SizeDeterminer determiner = (SizeDeterminer) ((WeakReference) target).get();
                if (determiner != null) {
                    ArrayList arrayList = determiner.callbacks;
                    View view = determiner.view;
                    if (!arrayList.isEmpty()) {
                        // Passes the current width, the layout-param width (0 when there are no
                        // params) and the horizontal padding sum; getTargetDimen combines these
                        // into the width to report.
                        int targetWidth = determiner.getTargetDimen(view.getWidth(), view.getLayoutParams() != null ? view.getLayoutParams().width : 0, view.getPaddingLeft() + view.getPaddingRight());
                        int targetHeight = determiner.getTargetDimen(view.getHeight(), view.getLayoutParams() != null ? view.getLayoutParams().height : 0, view.getPaddingTop() + view.getPaddingBottom());
                        // Callbacks fire only when each dimension is positive or exactly
                        // Integer.MIN_VALUE; a width of 0, for example, waits for a later
                        // pre-draw.
                        if ((targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE)) {
                            // Iterating a copy keeps a callback that changes the list during
                            // onSizeReady from breaking the loop.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((SizeReadyCallback) it.next()).onSizeReady(targetWidth, targetHeight);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // Removing a listener from an observer that is no longer alive throws,
                            // so the call is guarded and otherwise skipped.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(determiner.layoutListener);
                            }
                            determiner.layoutListener = null;
                            // Clearing after notifying means each waiting callback gets the size
                            // once, and later pre-draws see an empty list and do nothing.
                            arrayList.clear();
                        }
                    }
                }
                return true;
        }
    }
}
