/*
 * Drives MainActivity under Robolectric through the start-up consent flow and checks which ads,
 * panels and dialogs result. Each test sets static switches on UserMessagingPlatform and
 * InterstitialAd before start(), then taps the privacy dialog through tapDialog. Some tests first
 * store IAB TCF strings with storeTcf; others run a local AppServer through declineWith. Posted
 * main-thread work runs only when a test idles the main looper, so checks placed before and after
 * an idle tell synchronous effects from posted ones. The @After method puts the static switches
 * back, because they would otherwise carry into the next test.
 */
package britetro.fasesluna.calendariolunar

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import app.network.HttpRequestThread
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.time.Duration

/** Consent (UMP stand-in), the IAB TCF check, the remote config, the ads and the exit dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ConsentAdsTest {
    /**
     * Gives each test its own temporary directory, deleted afterwards; declineWith makes a new
     * subfolder in it for every server it starts.
     */
    @get:Rule
    val configDir = TemporaryFolder()

    /**
     * A getter, so the main looper's shadow is looked up on every use rather than held in a field.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * An IAB TCF bit string of 755 characters whose only '1' is the last one, so only vendor 755
     * is set; positions count from vendor 1.
     */
    private val vendor755 = "0".repeat(754) + "1"

    /**
     * These switches are static, so a value set by one test would carry into the next; this also
     * clears any request configuration, such as the under-age tag, set through MobileAds.
     */
    @After
    fun resetStandIns() {
        UserMessagingPlatform.failConsentInfoUpdate = false
        UserMessagingPlatform.consentFormAvailable = false
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
        InterstitialAd.failLoads = false
    }

    /**
     * Builds the activity through create, start, resume and visible, then idles once so the work
     * it posted while starting has run before the caller asserts.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        return activity
    }

    /** Where consent is required the app opens on the privacy dialog of the loaded form. */
    private fun startWithConsentForm(): MainActivity {
        // Set before start() so they are in place when the activity starts up.
        UserMessagingPlatform.consentFormAvailable = true
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        return start()
    }

    private fun tapDialog(button: Int) {
        // Clicks a button of the most recently shown AlertDialog, given as a
        // DialogInterface.BUTTON_* constant, then idles so the click's posted work runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        looper.idle()
    }

    /** The IAB TCF strings the consent form leaves in the default preferences. */
    private fun storeTcf(purposes: String, purposesLi: String, vendors: String, vendorsLi: String) {
        // commit writes synchronously, so the strings are in place before the next consent check
        // reads them; a '1' at position n grants purpose or vendor n.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("IABTCF_PurposeConsents", purposes).putString("IABTCF_PurposeLegitimateInterests", purposesLi)
            .putString("IABTCF_VendorConsents", vendors).putString("IABTCF_VendorLegitimateInterests", vendorsLi)
            .commit()
    }

    /** Consent is declined in the form, so the app asks the config server what to show. */
    private fun declineWith(config: String, delayMillis: Long = 0, check: (MainActivity) -> Unit) {
        // A fresh folder per call keeps a second server in the same test from seeing the first
        // one's config.txt.
        val dir = configDir.newFolder()
        dir.resolve("config.txt").writeText(config)
        val server = AppServer.start(dir)
        // Set before the activity starts so the first request already gets the delay.
        server.delayMillis = delayMillis
        try {
            val activity = startWithConsentForm()
            // No TCF strings are stored here, so after the form closes the consent check fails and
            // the app turns to the config server.
            tapDialog(DialogInterface.BUTTON_POSITIVE)
            check(activity)
        } finally {
            // Stops the server even when check throws, so a failed assertion doesn't leave it
            // running for later tests.
            server.stop()
        }
    }

    @Test
    fun consentFormThenBannerSizedToTheScreenAndTheEnterButton() {
        val activity = startWithConsentForm()
        val b = activity.binding
        // With consent required, the privacy settings item is shown in the options menu.
        assertTrue(activity.menu!!.findItem(R.id.privacy_settings).isVisible)
        storeTcf("1111111111", "", vendor755, "")
        tapDialog(DialogInterface.BUTTON_POSITIVE)
        // Advances the looper clock by 100 ms so delayed tasks posted after the form closes also
        // run.
        looper.idleFor(Duration.ofMillis(100))

        assertEquals(1, b.adContainer.childCount)
        // The banner spans the full screen width: 360 dp at xhdpi, 2 px per dp, is 720 px.
        assertEquals(activity.resources.displayMetrics.widthPixels, b.adContainer.getChildAt(0).width)
        assertEquals(View.VISIBLE, b.adActionButton.visibility)
        assertEquals(View.GONE, b.sharePanel.visibility)
        b.adActionButton.performClick()
        looper.idle()
        assertEquals(View.GONE, b.splashView.visibility)
        // Entering also leaves a native ad loaded on the activity.
        assertTrue(activity.nativeAd != null)
    }

    @Test
    fun enterLeavesTheSplashWithoutAnAdWhenTheExitAdFailsToLoad() {
        // Set before start so the exit interstitial requested at start fails; exitInterstitialAd
        // then stays null, and Enter must still work.
        InterstitialAd.failLoads = true
        val activity = start()
        assertEquals(null, activity.exitInterstitialAd)
        assertEquals(View.VISIBLE, activity.binding.adActionButton.visibility)
        activity.binding.adActionButton.performClick()
        looper.idle()
        assertEquals(View.GONE, activity.binding.splashView.visibility)
    }

    @Test
    fun consentCheckNeedsPurposes134TheOthersByConsentOrLegitimateInterestAndVendor755() {
        val activity = start()
        // 755 zeros: no vendor set.
        val none = "0".repeat(755)
        // true when the check starts the ads itself, false when it turns to the remote config
        fun adsStarted(purposes: String, purposesLi: String, vendors: String, vendorsLi: String): Boolean {
            storeTcf(purposes, purposesLi, vendors, vendorsLi)
            // Banners are counted before and right after the call, before any idling, so only a
            // banner added synchronously by the check counts as started.
            val banners = activity.binding.adContainer.childCount
            activity.checkConsentAndShowAds()
            val started = activity.binding.adContainer.childCount > banners
            // Then 5 s of looper time drains whatever the case left pending, including the 4 s
            // config fallback, before the next case stores its strings.
            looper.idleFor(Duration.ofSeconds(5))
            return started
        }
        // All ten purposes and vendor 755 consented: ads start.
        assertTrue(adsStarted("1111111111", "", vendor755, ""))
        // Purpose 3 lacks consent: no ads.
        assertFalse(adsStarted("1101111111", "", vendor755, ""))
        // Vendor 755 only by legitimate interest, not consent: no ads.
        assertFalse(adsStarted("1111111111", "", none, vendor755))
        // Purposes 1, 3 and 4 by consent, 2, 7, 9 and 10 by legitimate interest, and the vendor by
        // both: ads start even with purposes 5, 6 and 8 set neither way.
        assertTrue(adsStarted("1011000000", "0100001011", vendor755, vendor755))
        // Purpose 1 only by legitimate interest: no ads.
        assertFalse(adsStarted("0111111111", "1111111111", vendor755, vendor755))
        // Purpose 2 only by legitimate interest while vendor 755 has consent but no legitimate
        // interest: no ads.
        assertFalse(adsStarted("1011111111", "0100000000", vendor755, none))
    }

    @Test
    fun configFlagsShowOrHideThePromoAndTheIntro() {
        // The config "true,false" shows the promo and keeps the intro hidden; "false,true" below
        // does the reverse.
        declineWith("true,false") { activity ->
            val b = activity.binding
            // The config is fetched off the main thread, so this polls until either outcome
            // appears before asserting which one it was.
            idleUntil { b.adContainer.childCount > 0 || b.sharePanel.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, b.promoView.visibility)
            assertEquals(View.GONE, b.sharePanel.visibility)
        }
        declineWith("false,true") { activity ->
            val b = activity.binding
            idleUntil { b.adContainer.childCount > 0 || b.sharePanel.visibility == View.VISIBLE }
            assertEquals(View.GONE, b.promoView.visibility)
            // No banner, so the wait above ended on the share panel becoming visible.
            assertEquals(0, b.adContainer.childCount)
            // the intro's second button opens the remove-ads panel
            b.secondPanelButton.performClick()
            // Times out, failing the test, if the blur panel never shows.
            idleUntil { b.blurView.visibility == View.VISIBLE }
        }
    }

    @Test
    fun slowConfigFallsBackAfter4sToTheIntroWithoutPromoOnce() {
        // The server waits 1 s of real time, while idleFor only advances the looper's simulated
        // clock, so the fallback timer fires while the request is still pending.
        declineWith("true,false", delayMillis = 1000) { activity ->
            val b = activity.binding
            looper.idleFor(Duration.ofMillis(3900))
            assertEquals(View.GONE, b.sharePanel.visibility)
            // 3900 ms plus these 100 ms reach 4000 ms: the intro appears exactly at the 4 s mark,
            // not before.
            looper.idleFor(Duration.ofMillis(100))
            assertEquals(View.VISIBLE, b.sharePanel.visibility)
            assertEquals(View.GONE, b.promoView.visibility)
            // the late answer would hide the intro and show the promo: it is not applied
            idleUntil { Thread.getAllStackTraces().keys.none { it is HttpRequestThread } }
            // A short real pause so a result posted as the thread ended is queued before the idle
            // runs it.
            Thread.sleep(100)
            looper.idle()
            assertEquals(View.VISIBLE, b.sharePanel.visibility)
            assertEquals(View.GONE, b.promoView.visibility)
        }
    }

    @Test
    fun aFailedConsentRequestOffersRetryWithItsSpinnerUntilOneSucceeds() {
        // Every consent info request fails while this is true, including the one made at start.
        UserMessagingPlatform.failConsentInfoUpdate = true
        val activity = start()
        val b = activity.binding
        assertEquals(View.VISIBLE, b.consentLayout.visibility)
        // Lets 300 ms of delayed work after the failure run before retrying.
        looper.idleFor(Duration.ofMillis(300))
        // a failed retry is told, and leaves the overlay with its button
        b.retryButton.performClick()
        // The spinner shows at once on the click, before any idling, so it is checked here.
        assertEquals(View.VISIBLE, b.loadingView.visibility)
        looper.idle()
        assertEquals(activity.getString(R.string.consent_error), ShadowToast.getTextOfLatestToast())
        // After the failure the overlay stays, the spinner is hidden again and retry is enabled
        // again.
        assertEquals(listOf(View.VISIBLE, View.GONE, true), listOf(b.consentLayout.visibility, b.loadingView.visibility, b.retryButton.isEnabled))
        assertEquals(0, b.adContainer.childCount)
        // one that succeeds removes the overlay and starts the ads, and Enter leaves the splash
        UserMessagingPlatform.failConsentInfoUpdate = false
        b.retryButton.performClick()
        looper.idle()
        assertEquals(View.GONE, b.consentLayout.visibility)
        assertEquals(1, b.adContainer.childCount)
        b.adActionButton.performClick()
        looper.idle()
        assertEquals(View.GONE, b.splashView.visibility)
    }

    @Test
    fun underAgeChoiceTagsTheAdsAndSkipsConsentFromThenOn() {
        val activity = startWithConsentForm()
        // The negative button of the privacy dialog is the under-age choice.
        tapDialog(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.menu!!.findItem(R.id.privacy_settings).isVisible)
        // Ads requested from now on carry the under-age-of-consent tag in the global MobileAds
        // configuration.
        assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE, MobileAds.getRequestConfiguration().tagForUnderAgeOfConsent)
        assertEquals(1, activity.binding.adContainer.childCount)
        // the next start asks for no consent at all, so a failing consent service is not met
        UserMessagingPlatform.failConsentInfoUpdate = true
        // A second activity in the same test keeps the choice made above, so it skips the overlay
        // even with consent requests failing.
        val next = start().binding
        assertEquals(View.GONE, next.consentLayout.visibility)
        assertEquals(1, next.adContainer.childCount)
    }

    /**
     * Runs in the Spanish locale with StopAtMoveTaskToBack shadowing Activity.
     */
    @Test
    @Config(qualifiers = "es-w360dp-h640dp-xhdpi", shadows = [StopAtMoveTaskToBack::class])
    fun backOpensTheExitDialogInTheDeviceLanguageNoStaysYesLeaves() {
        val activity = start()
        val b = activity.binding
        // Leaves the splash first, as startApp does.
        b.adActionButton.performClick()
        looper.idle()
        // Back opens the native ad panel with the exit question, its texts taken from the es
        // resources.
        activity.onBackPressed()
        assertEquals(View.VISIBLE, b.nativeAdPanel.visibility)
        assertEquals("¿Salir de la app?", b.exitTitleText.text.toString())
        assertEquals("Sí", b.exitYesText.text.toString())
        assertEquals("No", b.exitNoText.text.toString())
        // The panel's native ad view holds a TextView with the loaded ad's text as its first
        // child.
        assertEquals("Test Ad", (b.nativeAdView.getChildAt(0) as TextView).text.toString())

        // Continue is the No choice: it hides the panel and the activity keeps running.
        b.nativeAdContinueButton.performClick()
        looper.idle()
        assertEquals(View.GONE, b.nativeAdPanel.visibility)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        // yes moves the task back, then System.exit ends the app: the shadow stops before that
        val movedBack = assertThrows(MovedTaskToBack::class.java) { b.nativeAdCloseButton.performClick() }
        // nonRoot is true, so the yes path asks to move the task back even when this isn't the
        // task's root activity.
        assertTrue(movedBack.nonRoot)
    }
}

/**
 * Thrown by StopAtMoveTaskToBack to carry the nonRoot argument back to the test.
 */
class MovedTaskToBack(val nonRoot: Boolean) : RuntimeException()

/** Ends the yes button's path at moveTaskToBack, before its System.exit could end the test JVM. */
@Implements(Activity::class)
class StopAtMoveTaskToBack : ShadowActivity() {
    @Implementation
    override fun moveTaskToBack(nonRoot: Boolean): Boolean = throw MovedTaskToBack(nonRoot)
}
