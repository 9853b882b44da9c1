package britetro.fasesluna.calendariolunar

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper while the app's background threads work, until [done] holds (10 s at most). */
internal fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for the app's background work" }
        // The sleep gives the background threads real time to work, and the idle runs what they
        // posted.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
