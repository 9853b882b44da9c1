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
        final MainActivity mainActivity = this.activity;
        // Both outcomes restore the consent button when the overlay is visible; only success
        // re-enables retry and continues the consent check.
        if (consentFormError != null) {
            if (mainActivity.binding.loadingOverlay.getVisibility() == View.VISIBLE) {
                mainActivity.binding.consentProgress.stop();
                mainActivity.binding.consentButton.setEnabled(true);
                mainActivity.binding.consentButton.setAlpha(1.0f);
            }
            Toast.makeText(mainActivity, "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mainActivity.binding.loadingOverlay.getVisibility() == View.VISIBLE) {
            mainActivity.binding.consentProgress.stop();
            mainActivity.binding.consentButton.setEnabled(true);
            mainActivity.binding.consentButton.setAlpha(1.0f);
        }
        // The retry button is re-enabled before checkConsentAndShowAds runs, so the button is
        // usable again if that check fails.
        mainActivity.binding.retryButton.setEnabled(true);
        mainActivity.checkConsentAndShowAds();
    }

}
