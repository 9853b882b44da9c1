// Stand-in for Google Mobile Ads' com.google.android.gms.ads.ResponseInfo (not served here):
// only named by the LoadAdError constructor; the stand-in has no response details.
package com.google.android.gms.ads;

/**
 * Carries no response ID or adapter details, unlike the SDK's.
 */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
