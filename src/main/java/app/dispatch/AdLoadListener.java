/*
 * Ad listener that clears the activity's bannerLoading flag once a banner ad has loaded, then
 * passes the event on to the base class.
 */
package app.dispatch;

import com.google.android.gms.ads.AdListener;

import britetro.fasesluna.calendariolunar.MainActivity;

public final class AdLoadListener extends AdListener {
   public final MainActivity activity;

   public AdLoadListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdLoaded() {
      this.activity.bannerLoading = false;
      super.onAdLoaded();
   }
}
