/*
 * Starts the app for each test and selects options menu items through onOptionsItemSelected. The
 * tests check the intents those items launch, the privacy dialogs they open and the navigation to
 * and from the credits screen. Launched intents are read off the activity's shadow and dialogs
 * through ShadowAlertDialog. The static privacyOptionsFormShows counter on UserMessagingPlatform
 * is reset after each test.
 */
package britetro.fasesluna.calendariolunar

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The options menu's items, chosen in the started app. */
@RunWith(RobolectricTestRunner::class)
class OptionsMenuTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own started app.
     */
    private val activity = startApp()

    @After
    fun resetStandIns() {
        UserMessagingPlatform.privacyOptionsFormShows = 0
    }

    private fun choose(id: Int) {
        // Calls the handler directly with the item from the built menu, then idles so the chosen
        // action has run.
        activity.onOptionsItemSelected(activity.menu!!.findItem(id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shareOpensAChooserWithTheShareMessage() {
        choose(R.id.share_item)
        // nextStartedActivity takes the first intent the activity started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(R.string.shareMessage), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateOpensTheStorePageOfThisApp() {
        choose(R.id.rate_item)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The store page is opened by the app's package name.
        assertEquals("market://details?id=britetro.fasesluna.calendariolunar", page.dataString)
    }

    @Test
    fun privacyPolicyOpensItsPage() {
        choose(R.id.privacy_policy)
        assertEquals("https://moonphase-app.example/privacy-policy/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun privacySettingsReviewOpensThePrivacyOptionsFormAndWithoutAdsOnlyInforms() {
        choose(R.id.privacy_settings)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Privacy Settings", shadowOf(dialog).title)
        // With ads on, the dialog's positive button opens the privacy options form once.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, UserMessagingPlatform.privacyOptionsFormShows)

        // With ads off, the same item shows an information dialog whose button doesn't open the
        // form, so the count stays 1.
        activity.adsDisabled = true
        choose(R.id.privacy_settings)
        val info = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Privacy Information", shadowOf(info).title)
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(1, UserMessagingPlatform.privacyOptionsFormShows)
    }

    @Test
    fun helpShowsTheCreditsScreenAndBackReturnsToTheMoonScreen() {
        val navController = activity.findNavController(R.id.nav_host_fragment)
        // Opens the month grid tab before leaving, to check that the moon screen comes back on its
        // first tab.
        activity.findViewById<View>(R.id.info_button).performClick()
        MoonScreen.idle(3)
        choose(R.id.help_item)
        assertEquals(R.id.help_item, navController.currentDestination!!.id)
        assertNotNull(activity.findViewById<View>(R.id.credits_text))

        // back closes the apps panel opened over the credits first, then leaves the credits
        choose(R.id.horoscope_item)
        activity.onBackPressed()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.apps_panel).visibility)
        assertEquals(R.id.help_item, navController.currentDestination!!.id)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.menuFragment, navController.currentDestination!!.id)
        // Returning doesn't show the exit panel; only a further back does.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.native_ad_panel).visibility)
        // the rebuilt moon screen is on its first tab, from which the month grid's tab opens again
        activity.findViewById<View>(R.id.info_button).performClick()
        MoonScreen.idle(3)
        val menu = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as MenuFragment
        assertEquals(activity.getString(R.string.nunta_zilnica), menu.binding!!.titleText.text.toString())
        // on the moon screen back opens the exit panel again
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.native_ad_panel).visibility)
    }
}
