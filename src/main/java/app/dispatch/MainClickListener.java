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
import ui.binding.ActivityBinding;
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
 * Click handler for the main screen; the action code picks the step. Codes 0-3 select phases 2-5,
 * and any code not listed selects phase 1.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        action = i;
        activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = MainActivity.DEFAULT_FLAG;
        MainActivity mainActivity = activity;
        switch (action) {
            case 0:
                mainActivity.selectPhase(2);
                break;
            case 1:
                mainActivity.selectPhase(3);
                break;
            case 2:
                mainActivity.selectPhase(4);
                break;
            case 3:
                mainActivity.selectPhase(5);
                break;
            case 4:
                mainActivity.updateMenuItems(true);
                // Stores a rating of 5 under "mrated", which records that the user already rated.
                mainActivity.saveFloat(5.0f, "mrated");
                ActivityBinding activityBinding = mainActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The panel and overlay start their exit animations, then are set to INVISIBLE (4)
                // so they keep their layout space.
                activityBinding.ratePanel.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.fade_out_panel));
                ActivityBinding activityBinding2 = mainActivity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding2.rateOverlay.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.slide_down_out));
                ActivityBinding activityBinding3 = mainActivity.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding3.ratePanel.setVisibility(4);
                ActivityBinding activityBinding4 = mainActivity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding4.rateOverlay.setVisibility(4);
                break;
            case 5:
                mainActivity.updateMenuItems(true);
                // The current time in millis is saved as a float, which loses precision at this
                // size; it records when the prompt was last dismissed.
                mainActivity.saveFloat(System.currentTimeMillis(), "lastrated");
                ActivityBinding activityBinding9 = mainActivity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding9.ratePanel.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.fade_out_panel));
                ActivityBinding activityBinding10 = mainActivity.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding10.rateOverlay.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.slide_down_out));
                ActivityBinding activityBinding11 = mainActivity.binding;
                if (activityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding11.ratePanel.setVisibility(4);
                ActivityBinding activityBinding12 = mainActivity.binding;
                if (activityBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding12.rateOverlay.setVisibility(4);
                break;
            case 6:
                ActivityBinding activityBinding13 = mainActivity.binding;
                if (activityBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding13.noticePanel.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.fade_out_panel));
                ActivityBinding activityBinding14 = mainActivity.binding;
                if (activityBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is GONE, so the notice panel also gives up its layout space.
                activityBinding14.noticePanel.setVisibility(8);
                break;
            case 7:
                mainActivity.moveTaskToBack(true);
                // Ends the process after moving the task back; the throw is never reached and
                // exists only because the compiler needs the case to end.
                System.exit(-1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 8:
                // With an exit ad loaded, it is shown and FullScreenDismissCallback takes over
                // after dismissal; with no ad, the setup runs at once.
                InterstitialAd interstitialAd = mainActivity.exitInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenDismissCallback(mainActivity));
                    InterstitialAd interstitialAd2 = mainActivity.exitInterstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.show(mainActivity);
                        break;
                    }
                } else {
                    mainActivity.finishSplash();
                    break;
                }
                break;
            case 9:
                mainActivity.updateMenuItems(true);
                // Only when pendingCount is 4 or more does the store page open; below that a toast
                // is shown and the panels are only hidden. Either way "mrated" is then saved.
                if (mainActivity.pendingCount >= 4) {
                    ActivityBinding activityBinding17 = mainActivity.binding;
                    if (activityBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding17.ratePanel.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.fade_out_panel));
                    mainActivity.isLoading = true;
                    ActivityBinding activityBinding18 = mainActivity.binding;
                    if (activityBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding18.rateOverlay.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.slide_down_out));
                    ActivityBinding activityBinding19 = mainActivity.binding;
                    if (activityBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding19.ratePanel.setVisibility(8);
                    ActivityBinding activityBinding20 = mainActivity.binding;
                    if (activityBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding20.rateOverlay.setVisibility(8);
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(2131886197), 0).show();
                    ActivityBinding activityBinding21 = mainActivity.binding;
                    if (activityBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding21.ratePanel.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.fade_out_panel));
                    ActivityBinding activityBinding22 = mainActivity.binding;
                    if (activityBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding22.rateOverlay.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.slide_down_out));
                    ActivityBinding activityBinding23 = mainActivity.binding;
                    if (activityBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding23.ratePanel.setVisibility(4);
                    ActivityBinding activityBinding24 = mainActivity.binding;
                    if (activityBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding24.rateOverlay.setVisibility(4);
                }
                mainActivity.saveFloat(5.0f, "mrated");
                break;
            case 10:
                ActivityBinding activityBinding25 = mainActivity.binding;
                if (activityBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner is shown and reload is hidden before asking for consent again, so
                // the button cannot be pressed twice.
                activityBinding25.loadingView.setVisibility(0);
                ActivityBinding activityBinding26 = mainActivity.binding;
                if (activityBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding26.loadingView.start();
                ActivityBinding activityBinding27 = mainActivity.binding;
                if (activityBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding27.reloadButton.setVisibility(8);
                mainActivity.requestConsent(true);
                break;
            case 11:
                mainActivity.requestConsent(false);
                break;
            case 12:
                mainActivity.loadDataInBackground();
                break;
            case 13:
                ActivityBinding activityBinding28 = mainActivity.binding;
                if (activityBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A visible options panel (0 = VISIBLE) leads to ad init; otherwise the panel is
                // shown. The menu overlay is hidden in both cases.
                if (activityBinding28.optionsPanel.getVisibility() == 0) {
                    mainActivity.initMobileAds();
                } else {
                    mainActivity.showPanel();
                }
                ActivityBinding activityBinding29 = mainActivity.binding;
                if (activityBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding29.sharePanel.setVisibility(8);
                break;
            case 14:
                // purchase: use cached product details, or query them first
                if (!mainActivity.adsDisabled) {
                    BillingClientWrapper billingClientWrapper = mainActivity.billingClient;
                    Intrinsics.checkNotNull(billingClientWrapper);
                    String sku = mainActivity.premiumProductId;
                    Intrinsics.checkNotNullParameter(sku, "sku");
                    AcknowledgeListener acknowledgeListener = (AcknowledgeListener) billingClientWrapper.billingService;
                    if (acknowledgeListener != null) {
                        // The billing wrapper must know the SKU first; otherwise only an error is
                        // reported and no query starts.
                        if (!acknowledgeListener.isProductReady(sku)) {
                            acknowledgeListener.reportError("buy. Google billing service is not ready yet. (SKU is not ready yet -1)");
                            break;
                        } else {
                            PurchaseCallback purchaseCallback = new PurchaseCallback(acknowledgeListener, mainActivity, 2);
                            BillingClient billingClient = (BillingClient) acknowledgeListener.billingClient;
                            // With no ready client, the callback still gets null so the caller can
                            // finish its flow.
                            if (billingClient != null && billingClient.isReady()) {
                                LinkedHashMap linkedHashMap = (LinkedHashMap) acknowledgeListener.productDetailsMap;
                                ProductDetails productDetails = (ProductDetails) linkedHashMap.get(sku);
                                if (productDetails != null) {
                                    purchaseCallback.onProductDetails(productDetails);
                                    break;
                                } else {
                                    // On a cache miss, a one-item "inapp" product query for this
                                    // SKU is built and its result goes to the same callback.
                                    ArrayList arrayList = new ArrayList();
                                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                                    productBuilder.setProductId(sku);
                                    productBuilder.setProductType("inapp");
                                    arrayList.add(productBuilder.build());
                                    QueryProductDetailsParams.Builder productListBuilder = QueryProductDetailsParams.newBuilder();
                                    productListBuilder.setProductList(arrayList);
                                    BillingClient billingClient2 = (BillingClient) acknowledgeListener.billingClient;
                                    if (billingClient2 != null) {
                                        billingClient2.queryProductDetailsAsync(productListBuilder.build(), new ProductQueryListener(acknowledgeListener, purchaseCallback, sku, 4));
                                        break;
                                    } else {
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
                        // Billing must be set up before this button is used; no billing service
                        // here is a setup error, not a user error.
                        throw new RuntimeException("Call IapConnector to initialize billing service");
                    }
                }
                break;
            case 15:
                ActivityBinding activityBinding30 = mainActivity.binding;
                if (activityBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding30.promoView.clearAnimation();
                ActivityBinding activityBinding31 = mainActivity.binding;
                if (activityBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding31.promoView.setVisibility(8);
                // The banner's animation is cleared before hiding it, so a running animation
                // cannot show it again.
                mainActivity.hideAnimatedViews();
                break;
            case 16:
                mainActivity.toggleAppsPanel();
                break;
            default:
                mainActivity.selectPhase(1);
                break;
        }
    }
}
