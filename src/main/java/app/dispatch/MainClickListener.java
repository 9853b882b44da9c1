/*
 * Serves as the click listener for many controls on the main activity, with a fixed action code
 * choosing the behaviour. The actions cover rating choices, closing the rate and notice panels,
 * exiting, showing the exit interstitial, consent retries, the premium and apps panels, and
 * starting an in-app purchase. The listener keeps no state of its own; it reads the activity's
 * binding, flags and billing wrapper and calls the activity's methods. The purchase path checks in
 * order that ads are not already disabled, that the product is ready and that the Play
 * BillingClient is ready. It then hands cached or freshly queried ProductDetails to a
 * PurchaseCallback.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.billing.AcknowledgeListener;
import app.billing.PurchaseCallback;
import kotlin.jvm.internal.Intrinsics;
import app.billing.BillingClientWrapper;
import app.billing.ProductQueryListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import britetro.fasesluna.calendariolunar.MainActivity;
import britetro.fasesluna.calendariolunar.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Click handler for the main screen; the action code picks the step. Codes 0-3 select ratings 2-5,
 * and any code not listed selects rating 1.
 */
public final class MainClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always performs the same action.
     */
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.selectRating(2);
                break;
            case 1:
                activity.selectRating(3);
                break;
            case 2:
                activity.selectRating(4);
                break;
            case 3:
                activity.selectRating(5);
                break;
            case 4:
                activity.updateMenuItems(true);
                // Stores 5.0 under "mrated", the same value the confirm path of action 9 saves.
                activity.saveFloat(5.0f, "mrated");
                // The panel and overlay start their exit animations, then are set to INVISIBLE
                // so they keep their layout space.
                activity.binding.ratePanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_panel));
                activity.binding.rateOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_down_out));
                activity.binding.ratePanel.setVisibility(View.INVISIBLE);
                activity.binding.rateOverlay.setVisibility(View.INVISIBLE);
                break;
            case 5:
                activity.updateMenuItems(true);
                // Unlike action 4, this stores the current time in milliseconds under "lastrated"
                // instead of writing "mrated".
                activity.saveFloat(System.currentTimeMillis(), "lastrated");
                activity.binding.ratePanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_panel));
                activity.binding.rateOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_down_out));
                activity.binding.ratePanel.setVisibility(View.INVISIBLE);
                activity.binding.rateOverlay.setVisibility(View.INVISIBLE);
                break;
            case 6:
                activity.binding.noticePanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_panel));
                // It stays GONE, so the notice panel also gives up its layout space.
                activity.binding.noticePanel.setVisibility(View.GONE);
                break;
            case 7:
                activity.moveTaskToBack(true);
                // System.exit does not return. The throw after it keeps control from ever falling
                // into the next case.
                System.exit(-1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 8:
                // With an exit interstitial loaded, it is shown and its dismiss callback takes
                // over. Without one, finishSplash runs at once.
                InterstitialAd interstitialAd = activity.exitInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenDismissCallback(activity));
                    interstitialAd.show(activity);
                } else {
                    activity.finishSplash();
                }
                break;
            case 9:
                activity.updateMenuItems(true);
                // Only when rating is 4 or more does the store page open; below that a toast
                // is shown and the panels are only hidden. Either way "mrated" is then saved.
                if (activity.rating >= 4) {
                    activity.binding.ratePanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_panel));
                    // Raised only on this store path; the toast path below leaves it unchanged.
                    activity.sharePanelPending = true;
                    activity.binding.rateOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_down_out));
                    // GONE here, unlike the INVISIBLE of the other branch, so the panels also give
                    // up their layout space.
                    activity.binding.ratePanel.setVisibility(View.GONE);
                    activity.binding.rateOverlay.setVisibility(View.GONE);
                    // The market: URI opens the store listing for this app's own package name.
                    activity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=" + activity.getPackageName())));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.rating_thanks), Toast.LENGTH_SHORT).show();
                    activity.binding.ratePanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_panel));
                    activity.binding.rateOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_down_out));
                    activity.binding.ratePanel.setVisibility(View.INVISIBLE);
                    activity.binding.rateOverlay.setVisibility(View.INVISIBLE);
                }
                activity.saveFloat(5.0f, "mrated");
                break;
            case 10:
                // The spinner is shown and started, and the reload button hidden, before consent
                // is requested again with true. Action 11 requests it with false and leaves the
                // spinner alone.
                activity.binding.loadingView.setVisibility(View.VISIBLE);
                activity.binding.loadingView.start();
                activity.binding.reloadButton.setVisibility(View.GONE);
                activity.requestConsent(true);
                break;
            case 11:
                activity.requestConsent(false);
                break;
            case 12:
                activity.showPremiumPanel();
                break;
            case 13:
                // A visible options panel leads to ad init; otherwise the panel is
                // shown. The menu overlay is hidden in both cases.
                if (activity.binding.optionsPanel.getVisibility() == View.VISIBLE) {
                    activity.initMobileAds();
                } else {
                    activity.showPanel();
                }
                activity.binding.sharePanel.setVisibility(View.GONE);
                break;
            case 14:
                // purchase: use cached product details, or query them first
                if (!activity.adsDisabled) {
                    BillingClientWrapper billingClientWrapper = activity.billingClient;
                    // Throws NullPointerException if the activity's billing wrapper was never set.
                    Intrinsics.checkNotNull(billingClientWrapper);
                    String sku = activity.premiumProductId;
                    Intrinsics.checkNotNullParameter(sku, "sku");
                    // The wrapper's service must exist; when it is null, the outer else throws and
                    // asks for billing to be initialized first.
                    AcknowledgeListener acknowledgeListener = (AcknowledgeListener) billingClientWrapper.billingService;
                    if (acknowledgeListener != null) {
                        // A product that is not ready is only reported. The purchase stops there
                        // and the callback is never invoked.
                        if (!acknowledgeListener.isProductReady(sku)) {
                            acknowledgeListener.reportError("buy. Google billing service is not ready yet. (SKU is not ready yet -1)");
                            break;
                        } else {
                            // Created before the client check so that both the not-ready path and
                            // the product path report to the same callback.
                            PurchaseCallback purchaseCallback = new PurchaseCallback(acknowledgeListener, activity, 2);
                            BillingClient billingClient = (BillingClient) acknowledgeListener.billingClient;
                            // With the client missing or not ready, the error is reported and the
                            // callback receives null details.
                            if (billingClient != null && billingClient.isReady()) {
                                LinkedHashMap linkedHashMap = (LinkedHashMap) acknowledgeListener.productDetailsMap;
                                // Looks up the cache by product id; a hit skips the network query
                                // entirely.
                                ProductDetails productDetails = (ProductDetails) linkedHashMap.get(sku);
                                if (productDetails != null) {
                                    purchaseCallback.onProductDetails(productDetails);
                                    break;
                                } else {
                                    ArrayList arrayList = new ArrayList();
                                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                                    productBuilder.setProductId(sku);
                                    // Queried as a one-time in-app product, not as a subscription.
                                    productBuilder.setProductType("inapp");
                                    arrayList.add(productBuilder.build());
                                    QueryProductDetailsParams.Builder productListBuilder = QueryProductDetailsParams.newBuilder();
                                    productListBuilder.setProductList(arrayList);
                                    BillingClient billingClient2 = (BillingClient) acknowledgeListener.billingClient;
                                    if (billingClient2 != null) {
                                        // The result arrives later through ProductQueryListener,
                                        // after this click has already returned.
                                        billingClient2.queryProductDetailsAsync(productListBuilder.build(), new ProductQueryListener(acknowledgeListener, purchaseCallback, sku, 4));
                                        break;
                                    } else {
                                        // throwUninitializedPropertyAccessException always throws;
                                        // the throw null only ends the branch.
                                        Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
                                        throw null;
                                    }
                                }
                            } else {
                                acknowledgeListener.reportError("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)");
                                purchaseCallback.onProductDetails(null);
                                break;
                            }
                        }
                    } else {
                        throw new RuntimeException("Call IapConnector to initialize billing service");
                    }
                }
                break;
            case 15:
                // Any running animation on the promo view is cleared before the view is hidden.
                activity.binding.promoView.clearAnimation();
                activity.binding.promoView.setVisibility(View.GONE);
                activity.hidePremiumPanel();
                break;
            case 16:
                activity.toggleAppsPanel();
                break;
            default:
                activity.selectRating(1);
                break;
        }
    }
}
