// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (not served here):
// the banner / ad loader events; both do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
