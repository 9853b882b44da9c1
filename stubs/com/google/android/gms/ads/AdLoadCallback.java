// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoadCallback (not served here):
// the result of a full-screen ad load; both do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
