/*
 * Shared helpers that bring up the moon screen the way the app does and drive its looper. startApp
 * builds MainActivity, clicks the ad action button to leave the splash and rebuilds the options
 * menu. MoonScreen.start then takes MenuFragment out of the nav host, and idle runs pending tasks
 * and advances the clock.
 */
package britetro.fasesluna.calendariolunar

import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The moon screen as the app hosts it, past the start screen, and the reminders of each phase. */
object MoonScreen {
    /**
     * Indexed by the phase number from MoonUtils.moonInfo, 0 to 7; each list gives the reminder
     * names in display order.
     */
    val REMINDERS = listOf(
        listOf("corte", "cuidado", "depurar", "meditar", "descanso", "crecer", "depilacion", "dentista"),
        listOf("corte", "depilacion", "dentista", "colecta", "cosechar"),
        listOf("sembrar", "colecta", "cosechar", "depilacion", "dentista"),
        listOf("sembrar", "colecta", "cosechar", "depilacion", "dentista"),
        listOf("corte", "colecta", "ejercicio", "cirugia", "dentista", "depilacion", "regar"),
        listOf("corte", "regar", "color", "depilacion", "dentista", "cirugia"),
        listOf("corte", "sembrar", "regar", "color", "depilacion", "dentista", "cirugia"),
        listOf("color", "corte", "regar", "depilacion", "dentista", "cirugia"),
    )

    fun start(): MenuFragment {
        val activity = startApp()
        // Casts the nav host's first child fragment, so the call fails with a cast error if that
        // fragment isn't MenuFragment.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments[0] as MenuFragment
    }

    /**
     * idle() runs only what is queued now; idle(2) also advances the clock 2 s, running the tasks
     * that fall due.
     */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }
}

/** Starts MainActivity, leaves the start screen and builds the options menu. */
fun startApp(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // The ad action button is the Enter button of the splash screen.
    activity.findViewById<View>(R.id.ad_action_button).performClick()
    // Invalidating and then idling makes the activity rebuild its options menu, which tests read
    // through activity.menu.
    activity.invalidateOptionsMenu()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}
