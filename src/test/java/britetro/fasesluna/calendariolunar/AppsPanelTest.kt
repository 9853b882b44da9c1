/*
 * Tests the other apps panel that the horoscope menu item opens, with an AppServer serving either
 * a fresh empty directory or stubs/server. It checks the bundled list for the device locale, the
 * switch to the fetched list on a later open, the error value left by a failed fetch, and what a
 * tap on an app starts. The default locale and the server are both changed by tests, so they are
 * restored after each test.
 */
package britetro.fasesluna.calendariolunar

import adapters.AnimContext
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.AppItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer
import java.io.File
import java.nio.file.Files
import java.util.Locale

/** The other apps panel of the horoscope item: bundled or fetched list, taps on its apps. */
@RunWith(RobolectricTestRunner::class)
class AppsPanelTest {
    private val deviceLocale = Locale.getDefault()
    private var server: AppServer? = null

    @After
    fun stopServerAndRestoreLocale() {
        // server stays null when a test never calls serve, and then nothing is stopped.
        server?.stop()
        Locale.setDefault(deviceLocale)
    }

    /** Starts the apps server stand-in on dir; without an apps.json it drops every apps request. */
    private fun serve(dir: File = Files.createTempDirectory("apps").toFile()) {
        server = AppServer.start(dir)
    }

    private fun openPanel(activity: MainActivity) {
        // Goes through onOptionsItemSelected directly; menu is set only once the options menu
        // exists, which !! asserts.
        activity.onOptionsItemSelected(activity.menu!!.findItem(R.id.horoscope_item))
    }

    /**
     * Reads titles from the adapter's items, not from the rows, so items off screen count too.
     */
    private fun titles(activity: MainActivity): List<String?> =
        (activity.findViewById<RecyclerView>(R.id.apps_recycler).adapter as AnimContext).items.map { (it as AppItem).title }

    /** Runs the main looper until the apps list fetch has answered. */
    private fun awaitFetch(activity: MainActivity) {
        val deadline = System.currentTimeMillis() + 15000
        // appsJson stays empty until the fetch answers; the 15-second bound ends the wait and
        // leaves the outcome to the assertions that follow.
        while (activity.appsJson == "" && System.currentTimeMillis() < deadline) {
            // Sleeps so the request thread can run, then idles the main looper so work posted for
            // it runs.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun showsTheBundledListOfTheDeviceLanguageWithoutThisAppInThreeColumns() {
        // the panel's fetch fails here, so the bundled list stays in the grid
        serve()
        val activity = startApp()
        openPanel(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.apps_panel).visibility)
        // Opening the panel hides the action bar; closing it through apps_button shows it again.
        assertFalse(activity.supportActionBar!!.isShowing)
        val recycler = activity.findViewById<RecyclerView>(R.id.apps_recycler)
        assertEquals(3, (recycler.layoutManager as GridLayoutManager).spanCount)
        val titles = titles(activity)
        // The 48 bundled entries of the device language, with this app's own entry left out.
        assertEquals(48, titles.size)
        assertEquals("Original Tarot", titles[0])
        assertFalse(titles.contains("Moon Calendar"))
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Original Tarot", row.findViewById<TextView>(R.id.description_textview).text.toString())
        // A drawable on the first row's image shows the row was bound, not only created.
        assertNotNull(row.findViewById<ImageView>(R.id.image).drawable)

        activity.findViewById<View>(R.id.apps_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.apps_panel).visibility)
        assertTrue(activity.supportActionBar!!.isShowing)

        // The changed default locale makes the next start pick the Portuguese bundled list; @After
        // restores the original.
        Locale.setDefault(Locale("pt", "BR"))
        val portuguese = startApp()
        openPanel(portuguese)
        assertEquals("Biscoito Fortuna 3D", titles(portuguese)[1])
        assertFalse(titles(portuguese).contains("Calendário Lunar"))
    }

    @Test
    fun aLaterOpenShowsTheListFetchedFromTheAppsServerForTheDeviceLanguage() {
        Locale.setDefault(Locale("es"))
        serve(File("stubs/server"))
        val activity = startApp()
        openPanel(activity)
        // the fetch answers later: this open shows the bundled Spanish list
        assertEquals(48, titles(activity).size)
        // Waits for the fetch started by the first open; after two more opens the grid holds the
        // two fetched titles instead of the 48 bundled ones.
        awaitFetch(activity)
        openPanel(activity)
        openPanel(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Tarot 3D", "Horóscopo Diario"), titles(activity))
    }

    @Test
    fun aFailedFetchLeavesErrorAndTheBundledList() {
        serve()
        val activity = startApp()
        openPanel(activity)
        awaitFetch(activity)
        // error stays in appsJson after the fetch fails, and later opens do not replace it or the
        // 48 bundled entries.
        assertEquals("error", activity.appsJson)
        openPanel(activity)
        openPanel(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("error", activity.appsJson)
        assertEquals(48, titles(activity).size)
    }

    @Test
    fun aTapOpensAnInstalledAppAndTheLinkOfAMissingOne() {
        serve()
        val activity = startApp()
        // Registers a launcher activity for the first listed app's package, so the package manager
        // reports that app as installed.
        val launcher = ComponentName("tiradas.tiradadetarot.tarotgratis", "tiradas.tiradadetarot.tarotgratis.Main")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        openPanel(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = activity.findViewById<RecyclerView>(R.id.apps_recycler)

        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image).performClick()
        val app = shadowOf(activity).nextStartedActivity
        assertEquals(launcher, app.component)
        // The installed app is started in a new task.
        assertTrue(app.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image).performClick()
        val link = shadowOf(activity).nextStartedActivity
        // The second listed app is not installed, so its tap views its link.
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://bit.ly/galletafortuna3d", link.dataString)

        // with no app to view the link, the tap does nothing
        shadowOf(activity.application).checkActivities(true)
        // With activity checking on, starting the link fails; the tap must handle that without
        // throwing, and nothing is started.
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
