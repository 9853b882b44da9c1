// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (not served here): a banner
// view; loadAd answers its AdListener on the main looper (onAdLoaded, or onAdFailedToLoad when a
// test sets failLoads) and, once loaded, takes the height of its AdSize. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    /** Test switch: when true, every banner load fails (default false: loads succeed). */
    public static boolean failLoads;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads even when no ad size or ad unit ID is set and ignores the request, where the SDK
     * throws IllegalStateException.
     */
    public void loadAd(AdRequest adRequest) {
        final boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
                    }
                    return;
                }
                loaded = true;
                setBackgroundColor(Color.LTGRAY);
                requestLayout();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (loaded && adSize != null) {
            int width = View.resolveSize(adSize.getWidthInPixels(getContext()), widthMeasureSpec);
            int height = View.resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
