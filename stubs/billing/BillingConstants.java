// Stand-in for Play Billing's internal canned results (not served); only the members the kept code calls.
package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingConstants {
    // -3 is BillingResponseCode.SERVICE_TIMEOUT.
    public static final BillingResult timeoutResult = BillingResult.newBuilder().setResponseCode(-3).setDebugMessage("Timeout communicating with service.").build();
}
