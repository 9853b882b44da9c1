/*
 * Discovers startup initializer classes named in a metadata bundle and builds each one once, with
 * its dependencies built first, caching every result in components. getInstance lazily creates one
 * shared instance, using double-checked locking on lock. discoverInitializers collects each class
 * whose metadata value matches the marker string and implements Initializer. It then passes every
 * collected class to initializeComponent, which recurses through dependencies() and shares one
 * visited set to catch cycles. Each create(appContext) result is stored so that later requests for
 * the same type return it without building again.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import britetro.fasesluna.calendariolunar.R;

import tracing.TraceSupport;

public final class AppInitializer {

    /**
     * volatile makes the unlocked first read in getInstance see a fully constructed object that
     * another thread published under lock.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap components;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the shared instance does not hold on to a
        // short-lived context passed by a caller.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.components = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // Metadata entries whose value equals this string name initializer classes
        String initializerValue = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet visited = new HashSet();
                for (String key : bundle.keySet()) {
                    // getString(key, null) yields null for keys that are missing or hold a
                    // non-string value, so equals is false and those entries are skipped.
                    if (initializerValue.equals(bundle.getString(key, null))) {
                        Class<?> c = Class.forName(key);
                        // Classes that do not implement Initializer are skipped silently, while a
                        // name that cannot be loaded throws and is wrapped as StartupException.
                        if (Initializer.class.isAssignableFrom(c)) {
                            discoveredClasses.add(c);
                        }
                    }
                }
                // discoveredClasses keeps growing across calls, but any class already in
                // components returns early from initializeComponent and is not built twice.
                for (Class cls : (HashSet<Class>) discoveredClasses) {
                    initializeComponent(cls, visited);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class type, HashSet visited) {
        HashMap cache = components;
        boolean traceEnabled = TraceSupport.isEnabled();
        try {
            if (traceEnabled) {
                TraceSupport.beginSection(type.getSimpleName());
            }
            // visited holds the types on the current dependency path. For example, if A depends on
            // B and B depends on A, then A and B are added, B sees A still in visited, and the
            // call throws.
            if (visited.contains(type)) {
                throw new IllegalStateException("Cannot initialize " + type.getName() + ". Cycle detected.");
            }
            // The cache check comes after the cycle check, so a type that is already built is
            // returned as is without creating another instance.
            if (cache.containsKey(type)) {
                return cache.get(type);
            }
            visited.add(type);
            try {
                Constructor constructor = type.getDeclaredConstructor();
                Initializer initializer = (Initializer) constructor.newInstance();
                List deps = initializer.dependencies();
                if (!deps.isEmpty()) {
                    for (Class depType : (List<Class>) deps) {
                        // Dependencies that are already built are skipped; the recursive result is
                        // not needed here because it is read back from the cache when required.
                        if (!cache.containsKey(depType)) {
                            initializeComponent(depType, visited);
                        }
                    }
                }
                Object result = initializer.create(appContext);
                // The type leaves visited once it is built, so a diamond where B and C both depend
                // on D is not mistaken for a cycle; the second visit to D hits the cache.
                visited.remove(type);
                cache.put(type, result);
                return result;
            } catch (Throwable error) {
                // Every failure is rethrown as StartupException, including a nested cycle error
                // thrown from a recursive call.
                throw new StartupException(error);
            }
        } finally {
            // Runs on every return and throw path of the method.
            Trace.endSection();
        }
    }
}
