// Stand-in for Play Billing's purchase history listener (not served); only the members the kept code calls.
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryListener {
    void onHistoryResponse(BillingResult result, List records);
}
