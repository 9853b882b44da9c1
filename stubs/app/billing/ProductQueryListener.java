// Stand-in for the in-app-purchase connector's product query answer (the connector is not served
// here): caches the asked product's details and hands them (or null) to the buy callback.
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class ProductQueryListener implements ProductDetailsResponseListener {
    public final AcknowledgeListener billingService;
    public final PurchaseCallback callback;
    public final String sku;
    /** The caller's listener kind; 4, the buy query, is the only one there is. */
    public final int kind;

    public ProductQueryListener(AcknowledgeListener billingService, PurchaseCallback callback, String sku, int kind) {
        this.billingService = billingService;
        this.callback = callback;
        this.sku = sku;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            billingService.reportError("launchBillingFlow. Failed to get details for sku: " + sku);
            callback.onProductDetails(null);
            return;
        }
        ProductDetails productDetails = AcknowledgeListener.find(productDetailsList, sku);
        billingService.productDetailsMap.put(sku, productDetails);
        callback.onProductDetails(productDetails);
    }
}
