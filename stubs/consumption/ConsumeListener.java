// Stand-in for Play Billing's internal consume listener (not served); only the members the kept code calls.
package consumption;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ConsumeListener {
    void onConsumeResponse(BillingResult result, List items);
}
