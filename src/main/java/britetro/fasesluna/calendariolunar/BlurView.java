/*
 * A RelativeLayout that can snapshot the screen area under a given view and blur it. captureView
 * draws the activity's whole decor view into a bitmap at 40% scale, shifted so the target view's
 * on-screen corner lands at the origin; blurBitmap then shrinks a bitmap to 15% and runs the
 * RenderScript intrinsic blur on it. Both helpers return null on any exception. The view's own
 * RenderScript context lives from construction until the view leaves its window.
 */
package britetro.fasesluna.calendariolunar;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public final class BlurView extends RelativeLayout {
    public final Activity activity;
    public final RenderScript renderScript;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The context must be an Activity or this cast throws; its window is what captureView
        // draws from.
        this.activity = (Activity) context;
        this.renderScript = RenderScript.create(context);
        if (isInEditMode()) {
            // Only the layout editor preview gets this background.
            setBackgroundResource(R.color.transparent_background);
        }
    }

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius) {
        try {
            // Example: a 1000x600 bitmap becomes 150x90, scaled without filtering, so the blur
            // runs on far fewer pixels.
            Bitmap scaledDown = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.15f), Math.round(bitmap.getHeight() * 0.15f), false);
            Intrinsics.checkNotNullExpressionValue(scaledDown, "createScaledBitmap(...)");

            // A radius of zero skips the blur and returns just the downscaled copy.
            if (blurRadius == 0.0f) {
                return scaledDown;
            }

            // The output starts as a copy of the small bitmap so both allocations share size and
            // config.
            Bitmap outputBitmap = Bitmap.createBitmap(scaledDown);
            Intrinsics.checkNotNullExpressionValue(outputBitmap, "createBitmap(...)");

            // A separate RenderScript context is created per call rather than reusing the view's
            // one, because this method is static; it is destroyed, with all made from it, before
            // the call returns.
            RenderScript rs = RenderScript.create(context);
            try {
                ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                Allocation input = Allocation.createFromBitmap(rs, scaledDown);
                Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
                // ScriptIntrinsicBlur accepts radii above 0 and up to 25; anything else throws
                // here and the outer catch returns null.
                script.setRadius(blurRadius);
                script.setInput(input);
                script.forEach(output);
                output.copyTo(outputBitmap);
                return outputBitmap;
            } finally {
                rs.destroy();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap captureView(BlurView blurView, View view) {
        try {
            View decorView = blurView.activity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");

            // Example: a 500x300 view gives a 200x120 bitmap, the cast truncating fractions; a
            // zero-size view makes createBitmap throw, so null is returned.
            Bitmap bitmap = Bitmap.createBitmap((int) (view.getWidth() * 0.4f), (int) (view.getHeight() * 0.4f), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");

            Canvas canvas = new Canvas(bitmap);
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            // Translate is applied before scale, so the offset is in bitmap pixels: a view at
            // screen x=100 shifts the drawing left by 40, and the scaled point 100*0.4 lands at 0.
            canvas.translate(-(float) loc[0] * 0.4f, -(float) loc[1] * 0.4f);
            canvas.scale(0.4f, 0.4f);
            decorView.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (!isInEditMode()) {
            this.renderScript.destroy();
        }
        // The RenderScript context is released before the normal detach work runs.
        super.onDetachedFromWindow();
    }
}
