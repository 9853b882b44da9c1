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
            final MainActivity mainActivity = this.activity;
            mainActivity.binding.nativeAdPanel.setVisibility(View.GONE);
            try {
                // When ads are disabled the click only hides the panel and nothing else happens.
                if (!mainActivity.adsDisabled) {
                    if (mainActivity.nativeAd != null) {
                        mainActivity.nativeAd.destroy();
                    }
                    // nativeAdLoading acts as a guard so a second tap cannot start a second
                    // exit-dialog setup while one is in progress.
                    if (!mainActivity.nativeAdLoading && adState.element) {
                        mainActivity.nativeAdLoading = true;
                        mainActivity.setupExitDialog();
                        mainActivity.nativeAd = null;
                    }
                }
            } catch (Exception unused) {
            }
            return;
        default:
            final Animation animation = (Animation)this.payload;
            final MainActivity mainActivity2 = this.activity;
            mainActivity2.binding.contentPanel.setVisibility(View.GONE);
            mainActivity2.binding.loadingIndicator.startAnimation(animation);
            mainActivity2.binding.blurView.setVisibility(View.GONE);
            return;
        }
    }

}
