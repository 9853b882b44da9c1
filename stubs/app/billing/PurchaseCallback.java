// Stand-in for the in-app-purchase connector's buy callback (the connector is not served here):
// given the product's details, it launches Play Billing's purchase flow for that product.
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;

public final class PurchaseCallback {
    public final AcknowledgeListener billingService;
    public final Activity activity;
    /** The caller's callback kind; 2, the buy callback, is the only one there is. */
    public final int kind;

    public PurchaseCallback(AcknowledgeListener billingService, Activity activity, int kind) {
        this.billingService = billingService;
        this.activity = activity;
        this.kind = kind;
    }

    /** Null details (not ready, or not found) end the buy without a flow. */
    public void onProductDetails(ProductDetails productDetails) {
        if (productDetails == null) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                .build();
        BillingResult result = billingService.billingClient.launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            billingService.reportError("launchBillingFlow: " + result.getDebugMessage());
        }
    }
}
