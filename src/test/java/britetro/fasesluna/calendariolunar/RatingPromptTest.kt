/*
 * Robolectric tests that drive MainActivity through the rating prompt shown after the start
 * screen, its star choice, confirm and later buttons, and the share panel that follows a store
 * visit. Each test seeds SharedPreferences with float values, and launch starts a fresh activity
 * on them. Assertions then read back the keys the app writes ("mrated", "lastrated",
 * "hasSharedApp"). Every click is followed by idling the main looper, so work the app posts has
 * run before anything is checked.
 */
package britetro.fasesluna.calendariolunar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rating prompt after the splash, its stars, confirm and later, and the share panel it leads to. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    /**
     * The same preferences file the app reads and writes, so values seeded here reach the
     * activity, and values the app stores can be asserted.
     */
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)

    /** Stores [values] in the app's preferences, starts the app and leaves the start screen. */
    private fun launch(vararg values: Pair<String, Float>): ActivityController<MainActivity> {
        // Clearing first keeps one launch's keys out of the next launch in the same test, e.g. the
        // -4 left by launch() before launch("mrated" to -2f).
        val editor = prefs.edit().clear()
        values.forEach { editor.putFloat(it.first, it.second) }
        // commit() writes synchronously, so the values are in place before setup() creates the
        // activity.
        editor.commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The start screen's button has to be clicked before the prompt logic runs; the idle that
        // follows lets it finish.
        controller.get().findViewById<View>(R.id.ad_action_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view's scale while a finger is down on it (the press-scale touch effect). */
    private fun Activity.pressedScale(id: Int): Float {
        val view = findViewById<View>(id)
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the view is still pressed when its
        // scaleX is read.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        return view.scaleX
    }

    /** Whether the star shows the selected background (moon_before) rather than moon_bg. */
    private fun Activity.marked(id: Int) =
        shadowOf(findViewById<View>(id).background).createdFromResId == R.drawable.moon_before

    @Test
    fun promptShowsOnlyForMratedMinusOneAndAnOldOrMissingLastPrompt() {
        // A float near 1.7e12 ms has a step of 2^17 ms, about 2.2 minutes, matching how the app
        // stores these times.
        val now = System.currentTimeMillis().toFloat()
        // A fresh install counts "mrated" up from its -5 default and shows nothing.
        assertEquals(View.GONE, launch().get().visibility(R.id.rate_panel))
        // One launch turned the default -5 into -4, so each launch adds one until the value
        // reaches -1.
        assertEquals(-4f, prefs.getFloat("mrated", 0f))
        assertEquals(View.GONE, launch("mrated" to -2f).get().visibility(R.id.rate_panel))
        // The prompt stays hidden at -2 even though the stored value is now -1; it appears only on
        // a launch that starts at -1.
        assertEquals(-1f, prefs.getFloat("mrated", 0f))
        assertEquals(View.VISIBLE, launch("mrated" to -1f).get().visibility(R.id.rate_panel))
        // A later press 60 minutes ago no longer holds the prompt back, while 10 minutes ago does
        // (next line), so the wait lies between the two.
        assertEquals(View.VISIBLE, launch("mrated" to -1f, "lastrated" to now - 60 * 60000f).get().visibility(R.id.rate_panel))
        // A prompt put off 10 minutes ago, an earlier rating, or "rated" keep it hidden.
        assertEquals(View.GONE, launch("mrated" to -1f, "lastrated" to now - 10 * 60000f).get().visibility(R.id.rate_panel))
        // 5 is the value a completed rating leaves behind (see the asserts after confirm), so a
        // rated user is never asked again.
        assertEquals(View.GONE, launch("mrated" to 5f).get().visibility(R.id.rate_panel))
        assertEquals(View.GONE, launch("mrated" to -1f, "rated" to 1f).get().visibility(R.id.rate_panel))
    }

    @Test
    fun fiveStarsOpenTheStorePageAndThenTheSharePanelOnce() {
        val controller = launch("mrated" to -1f)
        val activity = controller.get()
        activity.click(R.id.star_5)
        // Choosing star 5 marks every lower star as well.
        assertTrue(listOf(R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4).all { activity.marked(it) })
        // Full alpha on confirm shows it is active once a star is chosen.
        assertEquals(1f, activity.findViewById<View>(R.id.confirm_button).alpha)
        activity.click(R.id.confirm_button)

        // nextStartedActivity removes the intent it returns, so the later nextStartedActivity
        // checks only see intents started after this one.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=britetro.fasesluna.calendariolunar", store.dataString)
        assertEquals(View.GONE, activity.visibility(R.id.rate_panel))
        assertEquals(5f, prefs.getFloat("mrated", 0f))
        // The share panel waits until the activity comes back from the store page.
        assertEquals(View.GONE, activity.visibility(R.id.notice_panel))

        // Back from the store page: the share panel, in English here, and only this once.
        controller.pause().resume()
        assertEquals(View.VISIBLE, activity.visibility(R.id.notice_panel))
        assertEquals("Share the Lunar Calendar", activity.findViewById<TextView>(R.id.share_title).text.toString())
        // Showing the panel sets "hasSharedApp" to 1; the launch below seeds that value to show
        // the panel is not offered again.
        assertEquals(1f, prefs.getFloat("hasSharedApp", 0f))
        // Share buttons shrink to 0.9 when pressed, while confirm and later shrink to 0.8.
        assertEquals(0.9f, activity.pressedScale(R.id.share_button_0))
        activity.click(R.id.share_close_button)
        assertEquals(View.GONE, activity.visibility(R.id.notice_panel))

        val again = launch("mrated" to -1f, "hasSharedApp" to 1f)
        again.get().click(R.id.star_4)
        again.get().click(R.id.confirm_button)
        again.pause().resume()
        assertEquals(View.GONE, again.get().visibility(R.id.notice_panel))
    }

    @Test
    fun twoStarsThankAndHideWhileLaterStoresTheTime() {
        val activity = launch("mrated" to -1f).get()
        activity.click(R.id.star_2)
        assertTrue(activity.marked(R.id.star_1))
        assertTrue(listOf(R.id.star_3, R.id.star_4, R.id.star_5).none { activity.marked(it) })
        assertEquals(0.8f, activity.pressedScale(R.id.confirm_button))
        activity.click(R.id.confirm_button)
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // This path leaves the panel INVISIBLE, not GONE as after the store page.
        assertEquals(View.INVISIBLE, activity.visibility(R.id.rate_panel))
        assertEquals(5f, prefs.getFloat("mrated", 0f))

        val later = launch("mrated" to -1f).get()
        assertEquals(0.8f, later.pressedScale(R.id.later_button))
        later.click(R.id.later_button)
        assertEquals(View.INVISIBLE, later.visibility(R.id.rate_panel))
        // Stored as a float, so only to within a few minutes.
        assertEquals(System.currentTimeMillis().toFloat(), prefs.getFloat("lastrated", 0f), 3 * 60000f)
        // "mrated" stays at -1, so the prompt returns on a later launch once "lastrated" is old
        // enough.
        assertEquals(-1f, prefs.getFloat("mrated", 0f))
    }

    @Test
    @Config(qualifiers = "de")
    fun aMissingTargetAndFallbackSayNotInstalledAndOpenTheChooser() {
        val controller = launch("mrated" to -1f)
        val activity = controller.get()
        activity.click(R.id.star_5)
        activity.click(R.id.confirm_button)
        // The store intent is consumed so that the next nextStartedActivity returns the share
        // intent.
        shadowOf(activity).nextStartedActivity
        controller.pause().resume()
        assertEquals("Teilen Sie den Mondkalender", activity.findViewById<TextView>(R.id.share_title).text.toString())

        // As on a device: nothing is installed but the system chooser, so targeted shares fail.
        shadowOf(activity.application).checkActivities(true)
        val chooser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "ChooserActivity" } }
        // Only ACTION_CHOOSER resolves, so a share aimed at a particular app finds no activity to
        // open.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), chooser)
        activity.click(R.id.share_button_3)

        assertEquals("App nicht installiert", ShadowToast.getTextOfLatestToast())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val share = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The wrapped intent has no package, so any installed app may take the share from the
        // chooser.
        assertNull(share.`package`)
        // The German share text comes from the "de" qualifier on this test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Mondkalender. Jetzt herunterladen! http://app-link.example/calendar"))
    }
}
