package app.dispatch;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Ref;
import britetro.fasesluna.calendariolunar.MainActivity;

/** Click listener whose behaviour is chosen by mode. */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;

    public final MainActivity activity;

    public final Object payload;

    /**
     * Creates the listener with the supplied dispatch discriminator and captured variables.
     *
     * @param activity The host activity the view belongs to.
     * @param payload Mode-specific captured object (AdState / Animation …).
     * @param mode Dispatch discriminator selecting the onClick() branch.
     */
    public ActionClickListener(MainActivity activity,Object payload,int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * Handles the view click dispatching to the selected branch (see mode body).
     *
     * @param view The clicked view.
     */
    @Override public final void onClick(final View view) {
        switch (mode) {
        case 0:
            // In mode 0 the payload must be an AdState; in every other mode it must be an
            // Animation, or the cast throws ClassCastException.
            final Ref.BooleanRef adState = (Ref.BooleanRef)this.payload;
            activity.binding.nativeAdPanel.setVisibility(View.GONE);
            try {
                // When ads are disabled the click only hides the panel and nothing else happens.
                if (!activity.adsDisabled) {
                    if (activity.nativeAd != null) {
                        activity.nativeAd.destroy();
                    }
                    // nativeAdLoading acts as a guard so a second tap cannot start a second
                    // exit-dialog setup while one is in progress.
                    if (!activity.nativeAdLoading && adState.element) {
                        activity.nativeAdLoading = true;
                        activity.setupExitDialog();
                        activity.nativeAd = null;
                    }
                }
            } catch (Exception unused) {
            }
            return;
        default:
            final Animation animation = (Animation)this.payload;
            activity.binding.contentPanel.setVisibility(View.GONE);
            activity.binding.loadingIndicator.startAnimation(animation);
            activity.binding.blurView.setVisibility(View.GONE);
            return;
        }
    }

}
