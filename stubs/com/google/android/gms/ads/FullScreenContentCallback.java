// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (not served
// here): the shown and dismissed events of a full-screen ad; both do nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Only shown and dismissed, unlike the SDK's callback.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
