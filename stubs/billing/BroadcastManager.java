// Stand-in for Play Billing's internal broadcast manager (not served); only the members the kept code calls.
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public class BroadcastManager {
    public UpdateListener listener;

    public interface UpdateListener {
        void onUpdated(BillingResult result, List purchases);
    }
}
