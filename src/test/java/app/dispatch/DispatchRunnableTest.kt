/*
 * Checks that DispatchRunnable, built from a SwipeDismissBehavior, a view and a flag, reaches the
 * behavior's dismiss listener only when the flag is true.
 */
package app.dispatch

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun aSettledSwipeTellsTheDismissListenerOnlyWhenItDismisses() {
        // The view is never attached; only the listener call is checked.
        val view = View(RuntimeEnvironment.getApplication())
        val dismissed = ArrayList<Boolean>()
        // Runs once with false and once with true, each on a fresh behavior; the list records
        // which runs reached onDismiss, so only [true] passes.
        for (dismiss in listOf(false, true)) {
            val behavior = SwipeDismissBehavior<View>()
            behavior.listener = object : SwipeDismissBehavior.OnDismissListener {
                override fun onDismiss(v: View) { dismissed.add(dismiss) }
                override fun onDragStateChanged(state: Int) {}
            }
            DispatchRunnable(behavior, view, dismiss).run()
        }
        assertEquals(listOf(true), dismissed)
    }
}
