package app.dispatch;

import britetro.fasesluna.calendariolunar.MainActivity;

import app.consent.ConsentFormError;
import app.consent.ConsentFormListener;

/**
 * Whatever the form error, even null, dismissing continues with the consent check and ad setup.
 */
public final class ConsentDismissCallback implements ConsentFormListener {
   public final MainActivity activity;

   public ConsentDismissCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismissed(ConsentFormError error) {
      this.activity.checkConsentAndShowAds();
   }
}
