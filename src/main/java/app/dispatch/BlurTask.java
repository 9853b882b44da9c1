package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import britetro.fasesluna.calendariolunar.BlurView;

/**
 * Blurs a capture of the target view and sets it as that view's background, splitting large radii
 * into several passes.
 */
public final class BlurTask implements Runnable {
    public final BlurView blurView;
    public final Activity activity;
    public final float radius;
    public final View targetView;

    public BlurTask(BlurView blurView, View view, float f, Activity activity) {
        this.blurView = blurView;
        this.targetView = view;
        this.radius = f;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        float f = radius;
        // Number of full 25-unit passes; for example radius 60 gives 2 passes of 25 and then one
        // pass of 10.
        int i = (int) (f / 25.0f);
        try {
            Bitmap blurView = BlurView.captureView(this.blurView, this.targetView);
            int i2 = 0;
            // A radius of exactly 0 takes a single pass with that radius instead of the loop.
            if (f == 0.0f) {
                Intrinsics.checkNotNull(blurView);
                blurView = BlurView.blurBitmap(this.activity, blurView, f);
            } else {
                // blur in passes of at most 25, then the remainder
                Activity activity = this.activity;
                while (i2 < i) {
                    Intrinsics.checkNotNull(blurView);
                    blurView = BlurView.blurBitmap(activity, blurView, 25.0f);
                    i2++;
                }
                // Leftover radius after the full passes; when the radius is a multiple of 25 it is
                // 0 and no extra pass runs.
                float f5 = f % 25.0f;
                if (f5 > 0.0f) {
                    Intrinsics.checkNotNull(blurView);
                    blurView = BlurView.blurBitmap(activity, blurView, f5);
                }
            }
            this.targetView.setBackground(new BitmapDrawable(this.activity.getResources(), blurView));
        } catch (Exception e) {
        }
    }
}
