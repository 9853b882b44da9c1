/*
 * After the start screen's button, requires that the moon screen shows today's phase name and one
 * percentage within half a point of MoonUtils' illumination, with the splash view gone. The native
 * graphics mode and the fixed 360 by 640 dp xhdpi screen give real rendering and a stable
 * screenshot size. The expected values are computed when the assertions run, after the screen was
 * built, so a phase boundary crossed between the two moments would fail the test.
 */
package britetro.fasesluna.calendariolunar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.lunar.util.MoonUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Date

/**
 * Starts the app as a user does: the launcher activity, its looper run, the start screen's button
 * once the ad has loaded. Saves the window to target/screenshots/start.png and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @Test
    fun opensOnTheMoonScreenWithTodaysPhaseAndLight() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the tasks that setup posted to the main looper before the click, and again after
        // it, so the click's work is done before drawing.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.ad_action_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val decor = activity.window.decorView
        // setup has laid out the decor, so its size is non-zero; createBitmap throws on a zero
        // width or height.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        collectTexts(decor, texts)
        println("screen -> $out\n" + texts.joinToString("\n") { "  $it" })

        val moon = MoonUtils.moonInfo(Date())
        // The enum's lowercase name is the string resource name, e.g. FULL_MOON looks up
        // full_moon.
        val phaseKey = MenuFragment.moonPhaseAt(moon.phase).toString().lowercase()
        val phaseName = activity.getString(activity.resources.getIdentifier(phaseKey, "string", activity.packageName))
        assertTrue("$phaseName in $texts", texts.contains(phaseName))
        // single fails unless exactly one shown text looks like 87% or 87.5%.
        val percent = texts.single { it.matches(Regex("\\d+(\\.\\d+)?%")) }
        // Example: illumination 0.873 expects 87.3, so any shown value from 86.8 to 87.8 passes.
        assertEquals(moon.illumination * 100.0, percent.dropLast(1).toDouble(), 0.5)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.splash_view).visibility)
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // Hidden subtrees are skipped, so only texts a user can see are collected.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
