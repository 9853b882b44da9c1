/*
 * Captures a view through BlurView, blurs the bitmap and sets the result as the view's background.
 * A radius above 25 is split into repeated passes of 25 plus one pass for the remainder. A zero
 * radius goes through a single blurBitmap call. Any exception is swallowed, and the background
 * then stays as it was.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import britetro.fasesluna.calendariolunar.BlurView;

public final class BlurTask implements Runnable {
    public final BlurView blurView;
    public final Activity activity;
    public final float radius;
    public final View targetView;

    public BlurTask(BlurView blurView, View targetView, float radius, Activity activity) {
        this.blurView = blurView;
        this.targetView = targetView;
        this.radius = radius;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: radius 60 gives 2 passes of 25 here and a remainder pass of 10 below. Radius 50
        // gives 2 passes and no remainder pass.
        int fullPasses = (int) (radius / 25.0f);
        try {
            Bitmap bitmap = BlurView.captureView(this.blurView, this.targetView);
            int pass = 0;
            if (radius == 0.0f) {
                Intrinsics.checkNotNull(bitmap);
                bitmap = BlurView.blurBitmap(this.activity, bitmap, radius);
            } else {
                // blur in passes of at most 25, then the remainder
                while (pass < fullPasses) {
                    Intrinsics.checkNotNull(bitmap);
                    bitmap = BlurView.blurBitmap(activity, bitmap, 25.0f);
                    pass++;
                }
                float remainder = radius % 25.0f;
                if (remainder > 0.0f) {
                    Intrinsics.checkNotNull(bitmap);
                    bitmap = BlurView.blurBitmap(activity, bitmap, remainder);
                }
            }
            // Reached only when capture and every pass succeeded, because any earlier throw skips
            // it.
            this.targetView.setBackground(new BitmapDrawable(this.activity.getResources(), bitmap));
        } catch (Exception e) {
        }
    }
}
