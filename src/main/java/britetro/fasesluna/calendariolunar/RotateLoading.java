/*
 * Draws a three-quarter ring and spins the whole view through an ObjectAnimator on its rotation
 * property, one turn per second, repeating without end. start sets animating before the animator
 * runs, so onDraw paints the arc from the next frame on. stop ends the animator and leaves the
 * flag to the end listener added in start; it clears animating itself only when start was never
 * called.
 */
package britetro.fasesluna.calendariolunar;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.dispatch.AnimatorEndListener;

/**
 * Loading indicator: an arc that turns while started; animating stays true until the turn
 * animation has ended.
 */
public final class RotateLoading extends View {
    public boolean animating;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ObjectAnimator rotation;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(0xFFFFFFFF);
    }

    public void start() {
        animating = true;
        if (rotation == null) {
            // Created once and reused, so repeated start calls do not add more listeners or
            // animators.
            rotation = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            rotation.setDuration(1000L);
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            rotation.addListener(new AnimatorEndListener(this, 0));
        }
        rotation.start();
    }

    public void stop() {
        if (rotation != null) {
            // end rather than cancel jumps to the final value and fires the end callbacks.
            rotation.end();
        } else {
            animating = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating) {
            // The 6-pixel inset is more than half of the 6-pixel stroke, so the stroke is not
            // clipped at the view's edges.
            bounds.set(6f, 6f, getWidth() - 6f, getHeight() - 6f);
            // A 270-degree sweep leaves a 90-degree gap, which makes the turning visible.
            canvas.drawArc(bounds, 0f, 270f, false, paint);
        }
    }
}
