// Stand-in for androidx.core's package-private ActivityRecreator (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    // ActivityThread.performStopActivity(IBinder, boolean, String), or null where the platform lacks it.
    public static final Method stopWithReasonMethod = findStopMethod(IBinder.class, boolean.class, String.class);
    // ActivityThread.performStopActivity(IBinder, boolean), or null where the platform lacks it.
    public static final Method stopMethod = findStopMethod(IBinder.class, boolean.class);

    private static Method findStopMethod(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
