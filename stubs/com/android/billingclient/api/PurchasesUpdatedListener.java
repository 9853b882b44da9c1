// Stand-in for Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (not served
// here): gets the outcome of a billing flow; the purchases list is null when nothing was bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
