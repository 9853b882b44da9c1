/*
 * Robolectric tests for the remove-ads panel that opens from the schedule menu item, and for
 * buying through the BillingClient that is on the test classpath. That client's static
 * failConnection flag makes the connection fail, and completePendingPurchaseForTest ends a started
 * purchase as paid. The tests check results through the activity's binding views and adsDisabled,
 * and through warnings the billing service logs under the "IapConnector" tag. A panel must be open
 * before its action button is pressed, and the looper is idled after each step so that posted
 * callbacks have run.
 */
package britetro.fasesluna.calendariolunar

import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/** The remove-ads panel and its purchase through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RemoveAdsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun resetStandIn() {
        // failConnection is static, so it must be reset here or a failing connection would carry
        // over into later tests.
        BillingClient.failConnection = false
    }

    private fun tapScheduleItem(activity: MainActivity) {
        // menu!! needs the options menu to exist already; the item is handled by calling
        // onOptionsItemSelected directly, not by a real tap.
        activity.onOptionsItemSelected(activity.menu!!.findItem(R.id.schedule_item))
        looper.idle()
    }

    private fun openPanel(activity: MainActivity) {
        tapScheduleItem(activity)
        // The panel shows up only after posted work, so this waits for blurView rather than
        // checking right after one idle.
        idleUntil { activity.binding.blurView.visibility == View.VISIBLE }
    }

    /**
     * Counts the captured log messages that contain text; the billing service writes its errors
     * under this tag with Log.w.
     */
    private fun connectorLogs(text: String) = ShadowLog.getLogsForTag("IapConnector").count { text in it.msg }

    @Test
    fun scheduleItemOpensThePanelWithThePriceAndItClosesAgain() {
        val activity = startApp()
        val b = activity.binding
        openPanel(activity)
        assertEquals(View.VISIBLE, b.contentPanel.visibility)
        // Once prices have arrived, the formatted price replaces the title group in the panel.
        assertEquals("$1.99", b.appNameText.text.toString())
        assertEquals(View.GONE, b.titleGroup.visibility)
        assertEquals(View.VISIBLE, b.actionButton.visibility)
        assertEquals(activity.getString(R.string.remove_ads), b.actionButton.text.toString())

        b.shareButton.performClick()
        assertEquals(View.GONE, b.blurView.visibility)
        assertEquals(View.INVISIBLE, b.contentPanel.visibility)
        openPanel(activity)
        // A second tap on the schedule item while the panel is open closes it again.
        tapScheduleItem(activity)
        assertEquals(View.GONE, b.blurView.visibility)
    }

    @Test
    fun buyEndsUnpaidAndTheAdsStay() {
        val activity = startApp()
        val b = activity.binding
        openPanel(activity)
        b.actionButton.performClick()
        looper.idle()
        // details not cached: the one-product "inapp" query leads to the same purchase flow
        activity.billingClient!!.billingService.productDetailsMap["premium"] = null
        b.actionButton.performClick()
        looper.idle()

        // One "User canceled" per press: the cached details and the fresh query each reach a
        // purchase flow that the billing client ends canceled.
        assertEquals(2, connectorLogs("User canceled"))
        assertFalse(activity.adsDisabled)
        assertEquals(View.VISIBLE, b.adContainer.visibility)
        assertEquals(View.VISIBLE, b.actionButton.visibility)
    }

    @Test
    fun purchaseCompletedOnTheStandInRemovesTheAds() {
        val activity = startApp()
        val b = activity.binding
        openPanel(activity)
        b.actionButton.performClick()
        looper.idle()
        // This completes the pending flow as purchased, and the app's purchase listener then turns
        // the ads off.
        BillingClient.completePendingPurchaseForTest()
        looper.idle()

        assertTrue(activity.adsDisabled)
        assertEquals(View.GONE, b.adContainer.visibility)
        assertEquals(View.GONE, b.actionButton.visibility)
        assertEquals(activity.getString(R.string.premium_active), b.messageText.text.toString())
        activity.onOptionsItemSelected(activity.menu!!.findItem(R.id.privacy_settings))
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("premium user"))
        b.shareButton.performClick()
        activity.onBackPressed()
        // After the panel is closed and back is pressed, the native ad panel is still shown but
        // its ad view is not, since ads are disabled.
        assertEquals(View.VISIBLE, b.nativeAdPanel.visibility)
        assertEquals(View.GONE, b.nativeAdView.visibility)
    }

    @Test
    fun withoutTheBillingServiceThePanelHasNoPriceAndBuyIsNotReady() {
        // Set before startApp so the startup connection fails, no product details are cached and
        // no prices arrive.
        BillingClient.failConnection = true
        val activity = startApp()
        val b = activity.binding
        openPanel(activity)
        assertEquals(View.VISIBLE, b.titleGroup.visibility)
        assertEquals(View.GONE, b.appNameText.visibility)

        b.actionButton.performClick()
        looper.idle()
        // With no cached details, buying stops at the not-ready check and never starts a purchase
        // flow.
        assertEquals(1, connectorLogs("billing service is not ready"))
        assertFalse(activity.adsDisabled)
        assertEquals(View.VISIBLE, b.adContainer.visibility)
    }
}
