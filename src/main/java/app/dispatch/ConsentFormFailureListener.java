package app.dispatch;

import android.view.View;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import britetro.fasesluna.calendariolunar.MainActivity;

/** UMP consent form load failure: the loading state is cleared and ads start without the form. */
public final class ConsentFormFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int mode;

    /** The host activity the callback runs against. */
    public final MainActivity activity;

    /**
     * Creates the listener with the supplied host activity and dispatch discriminator.
     *
     * @param activity Host activity the callback runs against.
     * @param mode Dispatch discriminator.
     */
    public ConsentFormFailureListener(MainActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Handles a consent form load failure as the other failure paths do.
     *
     * @param formError UMP error describing the failure.
     */
    @Override public void onConsentFormLoadFailure(final FormError formError) {
        // The same three steps as the other failure paths: the loading state and button come back
        // first, the consent layout is hidden, then ads start.
        activity.hideLoadingAndEnableButton();
        activity.binding.consentLayout.setVisibility(View.GONE);
        // Ads are initialized even though no consent form was shown.
        activity.initMobileAds();
    }

}
