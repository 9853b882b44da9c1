// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (not served here). It
// connects at once (never when a test sets failConnection), serves one "inapp" product, "premium",
// with a price, and answers every billing flow unpaid (USER_CANCELED). Only a test's own call,
// completePendingPurchaseForTest(), pays the last launched flow. Listeners are called through
// posts on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** The one product the stand-in's store sells. */
    private static final ProductDetails PREMIUM = new ProductDetails("premium", ProductType.INAPP,
            "Premium", "Premium", "Removes the ads.",
            new ProductDetails.OneTimePurchaseOfferDetails("$1.99", 1990000L, "USD"));

    /** Test switch: when true, connections fail and the client stays not ready (default false). */
    public static boolean failConnection;

    /** The last billing flow launched and not yet paid, with the client that launched it. */
    private static BillingClient flowClient;
    private static BillingFlowParams flowParams;
    private static int purchaseCount;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; Play Billing's builder keeps it and throws on a null context
     * when built.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub never calls onBillingServiceDisconnected, unlike Play Billing, which calls it when
     * a live connection to the store drops.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        if (failConnection) {
            BillingResult unavailable = result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service unavailable.");
            post(() -> stateListener.onBillingSetupFinished(unavailable));
            return;
        }
        ready = true;
        BillingResult result = result(BillingResponseCode.OK, "");
        post(() -> stateListener.onBillingSetupFinished(result));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        if (!ready) {
            BillingResult result = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
            post(() -> detailsListener.onProductDetailsResponse(result, new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            if (PREMIUM.getProductId().equals(product.getProductId())
                    && PREMIUM.getProductType().equals(product.getProductType())) {
                found.add(PREMIUM);
            }
        }
        BillingResult result = result(BillingResponseCode.OK, "");
        post(() -> detailsListener.onProductDetailsResponse(result, found));
    }

    /**
     * Opens the (absent) purchase screen: the flow is kept as the one a test may pay, and the
     * listener is told the user cancelled, so nothing is bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }
        flowClient = this;
        flowParams = params;
        BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "User canceled the purchase.");
        post(() -> listener.onPurchasesUpdated(cancelled, null));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Test only: pays the last launched billing flow and delivers the purchase, PURCHASED, to the
     * launching client's PurchasesUpdatedListener through a main-looper post.
     */
    public static Purchase completePendingPurchaseForTest() {
        BillingClient client = flowClient;
        BillingFlowParams params = flowParams;
        if (client == null) {
            throw new IllegalStateException("No billing flow was launched.");
        }
        flowClient = null;
        flowParams = null;
        List<String> products = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams details : params.getProductDetailsParamsList()) {
            products.add(details.getProductDetails().getProductId());
        }
        purchaseCount++;
        Purchase purchase = new Purchase(products, Purchase.PurchaseState.PURCHASED, "test-purchase-token-" + purchaseCount);
        BillingResult result = result(BillingResponseCode.OK, "");
        post(() -> client.listener.onPurchasesUpdated(result, Collections.singletonList(purchase)));
        return purchase;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }
}
