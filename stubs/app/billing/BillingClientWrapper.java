// Stand-in for the in-app-purchase connector's entry point (the connector is not served here):
// the app creates it with its product ids; it builds the billing service and connects it, and
// registers the app's price and purchase listeners.
package app.billing;

import android.content.Context;

import app.dispatch.ActivityState;

import java.util.List;

public final class BillingClientWrapper {
    public final AcknowledgeListener billingService;

    public BillingClientWrapper(Context context, List<String> productIds) {
        billingService = new AcknowledgeListener(productIds);
        billingService.connect(context.getApplicationContext());
    }

    /** Registers a listener for the price update that follows the connection. */
    public void addStateListener(ActivityState listener) {
        billingService.stateListeners.add(listener);
    }

    public void addPurchaseListener(PurchaseListener listener) {
        billingService.purchaseListeners.add(listener);
    }
}
