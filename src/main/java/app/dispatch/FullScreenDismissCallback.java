/*
 * Full-screen callback for the exit interstitial: once the ad is shown it clears
 * exitInterstitialAd, and when the ad is dismissed it calls finishSplash on the activity.
 */
package app.dispatch;

import com.google.android.gms.ads.FullScreenContentCallback;

import britetro.fasesluna.calendariolunar.MainActivity;

public final class FullScreenDismissCallback extends FullScreenContentCallback {
   public final MainActivity activity;

   public FullScreenDismissCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      this.activity.finishSplash();
   }

   @Override
   public void onAdShowedFullScreenContent() {
      this.activity.exitInterstitialAd = null;
   }
}
