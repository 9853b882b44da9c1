/*
 * Consent-form dismissal listener: whatever the form error, including none, it asks the activity
 * to re-check consent and show ads.
 */
package app.dispatch;

import britetro.fasesluna.calendariolunar.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissCallback implements ConsentForm.OnConsentFormDismissedListener {
   public final MainActivity activity;

   public ConsentDismissCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConsentFormDismissed(FormError error) {
      this.activity.checkConsentAndShowAds();
   }
}
