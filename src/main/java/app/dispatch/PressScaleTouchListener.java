package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener that shrinks the view while pressed (0.8 or 0.9 by mode). */
public final class PressScaleTouchListener implements View.OnTouchListener {
    public final int mode;

    /**
     * Creates the listener with the supplied dispatch discriminator.
     *
     * @param mode Dispatch discriminator selecting the onTouch() branch.
     */
    public PressScaleTouchListener(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Scales the view down on press and back to full size on release or cancel.
     *
     * @param view The touched view.
     * @param motionEvent The motion event (down/up/cancel) being handled.
     */
    @Override public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (mode) {
        case 0: {
            final int action = motionEvent.getAction();
            // Only down, up and cancel change the scale;
            // moves and other actions leave the scale as it is.
            if (action == MotionEvent.ACTION_DOWN) {
                view.setScaleX(0.8f);
                view.setScaleY(0.8f);
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
            // Cancel resets the scale as well as up does, so a press dragged away does not leave
            // the view shrunk.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            return false;
        }
        case 1: {
            final int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
                return false;
            }
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            return false;
        }
        default: {
            // Any mode other than 0 and 1 behaves like mode 1 and scales to 0.9.
            final int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
                return false;
            }
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            return false;
        }
        }
    }

}
