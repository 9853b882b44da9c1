package app.dispatch

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import adapters.MoonPhaseCarouselAdapter
import britetro.fasesluna.calendariolunar.MainActivity
import britetro.fasesluna.calendariolunar.MenuFragment
import britetro.fasesluna.calendariolunar.R
import java.util.Calendar

/**
 * MenuFragment dispatch:
 * - action=0: animar y mostrar el panel blur, animar los botones y asignar sus listeners
 * - action=1: ocultar el panel blur y llevar el carrusel al elemento inicial
 * - action=2: aplicar blur al panel y después lanzar action=0
 * - otro valor: si hay un reinicio pendiente, llevar el carrusel al elemento inicial
 */
class MenuAnimTask(
    val fragment: MenuFragment,
    val action: Int
) : Runnable {

    override fun run() {
        val b = fragment.binding
        when (action) {
            0 -> {
                // Iniciar animación de entrada del menú
                val anim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.blur_enter_animation)
                // This throws if the fragment's binding is null, for example after its view has
                // been destroyed.
                b!!.blurView.startAnimation(anim)
                b.blurView.visibility = View.VISIBLE
                (fragment.activity as MainActivity).addAnimToBtn(b.calendarButton)
                (fragment.activity as MainActivity).addAnimToBtn(b.menuButton)
                val today = Calendar.getInstance()
                // The date is captured once, when the menu is shown, not when the button is
                // clicked.
                b.calendarButton.setOnClickListener(ClickAction(today, fragment, 1))
                b.menuButton.setOnClickListener(MenuClickListener(fragment, 1))
                return
            }
            1 -> {
                // Action 1 hides the panel at once, with no exit animation.
                b!!.blurView.visibility = View.GONE
                b.menuButton.setOnClickListener(MenuClickListener(fragment, 0))
                b.calendarButton.setOnClickListener(MenuClickListener(fragment, 2))
                b.moonCarousel.smoothScrollToPosition(MoonPhaseCarouselAdapter.initialIndex)
                return
            }
            2 -> {
                val blurView = b!!.blurView
                val activity: Activity = fragment.requireActivity()
                activity.runOnUiThread(
                    BlurTask(blurView, b.blurView, 4f, activity)
                )
                // Posting action 0 to the view's queue makes the entrance animation run on a later
                // UI pass, after the blur task handed to runOnUiThread.
                b.blurView.post(MenuAnimTask(fragment, 0))
                return
            }
            else -> {
                // Reinicio pendiente: vuelve el carrusel al elemento inicial una sola vez
                if (fragment.carouselResetPending) {
                    // The flag is cleared before resetting, so a repeated run of this branch
                    // resets the carousel only once per pending request.
                    fragment.carouselResetPending = false
                    b!!.moonCarousel.smoothScrollToPosition(MoonPhaseCarouselAdapter.initialIndex)
                }
                return
            }
        }
    }
}
