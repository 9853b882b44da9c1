// Stand-in for AppCompat/core ActivityRecreator's package-private lifecycle-check callbacks (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package recreation;

import android.app.Application;

public abstract class RecreatorCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingToken;
}
