// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd (not served here):
// a loaded native ad (its headline) and the listener an AdLoader delivers it to.
package com.google.android.gms.ads.nativead;

/**
 * Only the headline, unlike the SDK's body, icon and other assets.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
