// Stand-in for the in-app-purchase connector's purchase listener (the connector is not served
// here): told of each purchase the store reports as PURCHASED for one of the connector's products.
package app.billing;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onProductPurchased(Purchase purchase);
}
