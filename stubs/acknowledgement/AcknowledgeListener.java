// Stand-in for Play Billing's acknowledge listener (not served); only the members the kept code calls.
package acknowledgement;

import com.android.billingclient.api.BillingResult;

public interface AcknowledgeListener {
    void onAcknowledgeResponse(BillingResult result);
}
