// Stand-in for the in-app-purchase connector's billing service (the connector is not served
// here): holds the Play BillingClient, caches the products' details, tells the app's listeners the
// prices once connected, and reports PURCHASED purchases to the purchase listeners.
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dispatch.ActionRunnable;
import app.dispatch.ActivityState;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AcknowledgeListener implements BillingClientStateListener, PurchasesUpdatedListener {
    private static final String TAG = "IapConnector";

    public final List<String> productIds;
    public BillingClient billingClient;
    /** Details by product id; a queried id the store does not know maps to null. */
    public final LinkedHashMap<String, ProductDetails> productDetailsMap = new LinkedHashMap<>();
    /** The app's listeners for the price update (ActionRunnable's default branch). */
    public final ArrayList<ActivityState> stateListeners = new ArrayList<>();
    /** Price listeners of another kind; the app registers none. */
    public final ArrayList<Object> pendingListeners = new ArrayList<>();
    public final ArrayList<PurchaseListener> purchaseListeners = new ArrayList<>();

    public AcknowledgeListener(List<String> productIds) {
        this.productIds = new ArrayList<>(productIds);
    }

    /** Builds the BillingClient and starts its connection. */
    public void connect(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener(this).build();
        billingClient.startConnection(this);
    }

    /**
     * The connector's suspend acknowledge(), as Kotlin compiles it: the stand-in holds no unacknowledged
     * purchases, so it finishes at once and returns Unit instead of COROUTINE_SUSPENDED.
     */
    public static Object acknowledge(AcknowledgeListener listener, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public boolean isProductReady(String sku) {
        return productDetailsMap.containsKey(sku);
    }

    public void reportError(String message) {
        Log.w(TAG, message);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            reportError("onBillingSetupFinished: " + billingResult.getDebugMessage());
            return;
        }
        if (productIds.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(), this::onProductsQueried);
    }

    private void onProductsQueried(BillingResult billingResult, List<ProductDetails> detailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            reportError("queryProductDetails: " + billingResult.getDebugMessage());
            return;
        }
        for (String productId : productIds) {
            productDetailsMap.put(productId, find(detailsList, productId));
        }
        Map<String, ProductInfo> prices = new LinkedHashMap<>();
        for (Map.Entry<String, ProductDetails> entry : productDetailsMap.entrySet()) {
            if (entry.getValue() != null) {
                prices.put(entry.getKey(), ProductInfo.from(entry.getValue()));
            }
        }
        // Any kind above 6 is ActionRunnable's default branch, which tells stateListeners.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, prices, 7));
    }

    static ProductDetails find(List<ProductDetails> detailsList, String productId) {
        if (detailsList != null) {
            for (ProductDetails details : detailsList) {
                if (productId.equals(details.getProductId())) {
                    return details;
                }
            }
        }
        return null;
    }

    @Override
    public void onBillingServiceDisconnected() {
        reportError("onBillingServiceDisconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only a paid purchase of one of this connector's products is reported.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && productIds.containsAll(purchase.getProducts())) {
                    for (PurchaseListener listener : new ArrayList<>(purchaseListeners)) {
                        listener.onProductPurchased(purchase);
                    }
                } else {
                    reportError("onPurchasesUpdated: purchase not completed: " + purchase.getProducts());
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            reportError("onPurchasesUpdated: User canceled the purchase");
        } else {
            reportError("onPurchasesUpdated: " + billingResult.getDebugMessage());
        }
    }
}
