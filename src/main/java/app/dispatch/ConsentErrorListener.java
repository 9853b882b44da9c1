package app.dispatch;

import android.view.View;
import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import britetro.fasesluna.calendariolunar.MainActivity;

/** UMP ConsentForm listener (onConsentFormDismissed). */
public final class ConsentErrorListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    /**
     * Creates the listener bound to the supplied activity.
     *
     * @param activity The host activity.
     */
    public ConsentErrorListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Restores the consent controls after the consent form closes; on error shows a
     * toast, otherwise re-enables the retry button and continues the consent flow.
     *
     * @param consentFormError UMP ConsentForm error (null on success).
     */
    @Override public final void onConsentFormDismissed(final FormError consentFormError) {
        // Both outcomes restore the consent button when the overlay is visible; only success
        // re-enables retry and continues the consent check.
        if (consentFormError != null) {
            if (activity.binding.consentLayout.getVisibility() == View.VISIBLE) {
                activity.binding.consentProgress.stop();
                activity.binding.consentButton.setEnabled(true);
                activity.binding.consentButton.setAlpha(1.0f);
            }
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.binding.consentLayout.getVisibility() == View.VISIBLE) {
            activity.binding.consentProgress.stop();
            activity.binding.consentButton.setEnabled(true);
            activity.binding.consentButton.setAlpha(1.0f);
        }
        // The retry button is re-enabled before checkConsentAndShowAds runs, so the button is
        // usable again if that check fails.
        activity.binding.retryButton.setEnabled(true);
        activity.checkConsentAndShowAds();
    }

}
