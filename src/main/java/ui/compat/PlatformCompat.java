/*
 * Static one-line wrappers around platform calls for window insets builders, audio capture policy,
 * styleable attribute data and executor-based service binding. Each method forwards its arguments
 * to a single platform method and adds no checks.
 */
package ui.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

public abstract class PlatformCompat {

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void allowAudioCapture(AudioAttributes.Builder builder) {
        // ALLOW_CAPTURE_BY_ALL lets any app capture the audio played with these attributes.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] set, AttributeSet attrs, TypedArray a) {
        // Passes a fixed default style attribute and 0 as the default style resource, whatever the
        // caller's context.
        coordinatorLayout.saveAttributeDataForStyleable(context, set, attrs, a, 2130968842, 0);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection conn, int flags, Executor serviceLauncher) {
        // The platform overload takes flags and the executor before the connection, so the
        // arguments are reordered; the connection's callbacks run on serviceLauncher, and the bind
        // result is returned as is.
        return context.bindService(intent, flags, serviceLauncher, conn);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
