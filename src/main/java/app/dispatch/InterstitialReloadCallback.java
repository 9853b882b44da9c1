/*
 * Once an interstitial is shown, clears the activity's interstitialAd and starts loading a
 * replacement; the kind-1 load callback stores the new ad back in that same slot.
 */
package app.dispatch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import britetro.fasesluna.calendariolunar.MainActivity;

public final class InterstitialReloadCallback extends FullScreenContentCallback {
   public final MainActivity activity;

   public InterstitialReloadCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdShowedFullScreenContent() {
      activity.interstitialAd = null;
      InterstitialAd.load(activity.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialLoadCallback(activity, 1));
   }
}
