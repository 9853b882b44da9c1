// Stand-in for a library's first-draw listener and its tracker (not served); only the members the kept code calls.
package draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class DrawListenerState implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final Tracker tracker;

    public DrawListenerState(View view, Tracker tracker) {
        this.view = view;
        this.tracker = tracker;
    }

    @Override
    public void onDraw() {
    }

    public static final class Tracker {
        public boolean drawn;
        public final ArrayList<Runnable> pendingCallbacks = new ArrayList<>();
    }
}
