// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (not served here):
// the error handed to a load callback when the stand-in is told to fail its loads.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * Drops the cause and response info, which the SDK's error keeps.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
