/*
 * Reacts only when an animation ends, and uses an integer mode to decide what to do with the
 * object it was given. Mode 0 treats the object as a RotateLoading and clears its animating flag.
 * Any other mode treats it as a CarouselLayoutManager and calls that class's private selection
 * callback through reflection. Cancel, start and repeat events do nothing.
 */
package app.dispatch;

import android.animation.Animator;

import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager;

import britetro.fasesluna.calendariolunar.RotateLoading;

import java.lang.reflect.Method;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    /**
     * Picks the end action: 0 for the loading spinner, any other value for the carousel.
     */
    public final int mode;
    /**
     * Cast only inside onAnimationEnd to the type the mode implies, so a wrong pairing fails with
     * ClassCastException when the animation ends, not at construction.
     */
    public final Object target;

    public AnimatorEndListener(Object obj, int i) {
        mode = i;
        target = obj;
    }

    private final void onAnimationHide(Animator animator) {
    }

    private final void onAnimationPause(Animator animator) {
    }

    private final void onAnimationReset(Animator animator) {
    }

    private final void onAnimationResume(Animator animator) {
    }

    private final void onAnimationShow(Animator animator) {
    }

    private final void onAnimationSkip(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                ((RotateLoading) target).animating = false;
                break;
            default:
                // The layout manager's private onSelectedCallback(); the library's own end listener
                // reaches it through a synthetic accessor that Java source cannot name.
                try {
                    Method onSelectedCallback = CarouselLayoutManager.class.getDeclaredMethod("onSelectedCallback");
                    // The method is private, so without this call invoke would throw
                    // IllegalAccessException.
                    onSelectedCallback.setAccessible(true);
                    onSelectedCallback.invoke(target);
                } catch (ReflectiveOperationException e) {
                    // A lookup or invoke failure is rethrown unchecked and crashes at the end of
                    // the animation.
                    throw new IllegalStateException(e);
                }
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
