/*
 * Load callback for interstitial ads that stores the result in one of two activity slots chosen by
 * kind. Kinds 0 and 1 behave identically, filling or clearing interstitialAd. Any other kind
 * targets exitInterstitialAd; on success it also marks ads initialized, shows the ad action button
 * and hides the exit progress indicator. On failure the matching slot is set to null, so any ad
 * already held in that slot is dropped.
 */
package app.dispatch;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import britetro.fasesluna.calendariolunar.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   public final int kind;
   public final MainActivity activity;

   public InterstitialLoadCallback(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(error, "adError");
            this.activity.interstitialAd = null;
            break;
         case 1:
            Intrinsics.checkNotNullParameter(error, "adError");
            this.activity.interstitialAd = null;
            break;
         default:
            Intrinsics.checkNotNullParameter(error, "adError");
            this.activity.exitInterstitialAd = null;
      }
   }

   @Override
   public void onAdLoaded(InterstitialAd ad) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(ad, "interstitialAd");
            this.activity.interstitialAd = ad;
            return;
         case 1:
            Intrinsics.checkNotNullParameter(ad, "interstitialAd");
            this.activity.interstitialAd = ad;
            return;
         default: {
            Intrinsics.checkNotNullParameter(ad, "interstitialAd");
            activity.exitInterstitialAd = ad;
            // A failed exit load touches neither view; only this success branch changes their
            // visibility.
            activity.adsInitialized = true;
            activity.binding.adActionButton.setVisibility(View.VISIBLE);
            activity.binding.exitProgress.setVisibility(View.GONE);
            return;
         }
      }
   }
}
