// Stand-in for the animated stars view, com.sofakingforever.stars.AnimatedStarsView (not served
// here): a View inflated from XML that draws a fixed field of small stars while started
// (onStart) and nothing after onStop; it does not animate them.
package com.sofakingforever.stars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class AnimatedStarsView extends View {
    private static final int STAR_COUNT = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;

    public AnimatedStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void onStart() {
        started = true;
        invalidate();
    }

    public void onStop() {
        started = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        // The same seed gives the same star field on every draw.
        Random random = new Random(STAR_COUNT);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setAlpha(96 + random.nextInt(160));
            canvas.drawCircle(random.nextFloat() * getWidth(), random.nextFloat() * getHeight(), (0.5f + random.nextFloat()) * density, paint);
        }
    }
}
