// Stand-in for Play Billing's internal client implementation (not served); only the members the kept code calls.
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

public class BillingClientImpl {
    public BroadcastManager broadcastManager;

    // Records a failed billing call; here it goes to the log.
    public void reportFailure(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "Billing call " + operation + " failed (" + reason + "): " + result);
    }
}
