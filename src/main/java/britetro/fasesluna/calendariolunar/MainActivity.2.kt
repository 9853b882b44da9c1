package britetro.fasesluna.calendariolunar

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import app.dispatch.AdLoadListener
import app.dispatch.ConsentAdCallback
import app.dispatch.DismissClickListener
import app.dispatch.DispatchRunnable
import app.dispatch.MainMenuListener
import app.dispatch.UiUpdateTask
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import databinding.ActivityBinding
import anim.AnimContext
import base.BaseActivity
import java.util.ArrayList
import java.util.Locale

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityBinding
    var apps: ArrayList<*>? = null

    var menu: Menu? = null
    var currentLocale: String? = null
    var adsDisabled = false

    var consentFormShown = false

    var nativeAd: NativeAd? = null
    var adsRequested = false

    var appListAdapter: AnimContext? = null

    var pendingCount = 0
    var consentShown = false

    fun setupExitDialog() {
        // The localized labels are written once per activity instance; later calls skip straight
        // to the ad request.
        if (!consentFormShown) {
            consentFormShown = true
            // Matching uses startsWith on the lowercased language code, so any regional variant
            // such as "pt" with a country still picks the Portuguese texts.
            val systemLanguage = Locale.getDefault().language.lowercase(Locale.getDefault())
            val exitTitle: String
            val yesText: String
            val noText: String
            if (systemLanguage.startsWith("es")) {
                exitTitle = "¿Salir de la app?"
                yesText = "Sí"
                noText = "No"
            } else if (systemLanguage.startsWith("pt")) {
                exitTitle = "Sair da aplicação?"
                yesText = "Sim"
                noText = "Não"
            } else if (systemLanguage.startsWith("fr")) {
                exitTitle = "Quitter l'application ?"
                yesText = "Oui"
                noText = "Non"
            } else if (systemLanguage.startsWith("de")) {
                exitTitle = "Beenden Sie die App?"
                yesText = "Ja"
                noText = "Nein"
            } else if (systemLanguage.startsWith("it")) {
                exitTitle = "Uscire dall'applicazione?"
                yesText = "Sì"
                noText = "No"
            } else if (systemLanguage.startsWith("pl")) {
                exitTitle = "Wyłączyć aplikację?"
                yesText = "Tak"
                noText = "Nie"
            } else {
                exitTitle = "Exit the app?"
                yesText = "Yes"
                noText = "No"
            }
            binding.exitTitleText.text = exitTitle
            binding.exitYesText.text = yesText
            binding.exitNoText.text = noText
        }
        if (!adsDisabled) {
            // The container stays hidden while a fresh native ad loads; a new AdLoader and request
            // are built on every call, not only the first.
            binding.nativeAdContainer.visibility = View.GONE
            val builder = AdLoader.Builder(
                this@MainActivity,
                "ca-app-pub-0000000000000000/0000000000"
            )
            builder.forNativeAd(ConsentAdCallback(this@MainActivity, 0)).withAdListener(AdLoadListener(this@MainActivity)).build()
                .loadAd(AdRequest.Builder().build())
        } else {
            // With ads disabled the container is only hidden, and any exception from doing so is
            // swallowed.
            try {
                binding.nativeAdContainer.visibility = View.GONE
            } catch (e: Exception) {
            }
        }
    }

    // --- Central Logic: Select Phase ---
    fun selectPhase(phaseIndex: Int) {
        addAnimToBtn(binding.confirmButton)

        val scaleAnim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.ad_purchase_scale)

        binding.confirmButton.startAnimation(scaleAnim)
        // Reset all backgrounds
        binding.phaseButton1.setBackgroundResource(R.drawable.moon_bg)
        binding.phaseButton2.setBackgroundResource(R.drawable.moon_bg)
        binding.phaseButton3.setBackgroundResource(R.drawable.moon_bg)
        binding.phaseButton4.setBackgroundResource(R.drawable.moon_bg)
        binding.phaseButton5.setBackgroundResource(R.drawable.moon_bg)

        // Set selection for previous phases
        for (i in phaseIndex - 1 downTo 0) {
            (apps!![i] as ImageButton).setBackgroundResource(R.drawable.moon_before)
        }

        // Set the target phase
        pendingCount = phaseIndex
        // Full opacity marks the confirm button as active once a phase is picked.
        binding.confirmButton.alpha = 1f
        binding.confirmButton.setOnClickListener(MainMenuListener(this@MainActivity, 9))
    }

    // --- Helper: Save Float Preference ---
    fun saveFloat(value: Float, key: String) {
        // Every float goes to the same private "PREFERENCE_NAME" file; apply writes
        // asynchronously, so a read right after sees the in-memory value.
        val editor = getSharedPreferences("PREFERENCE_NAME", MODE_PRIVATE).edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun updateMenuItems(isAdLoaded: Boolean) {
        if (isAdLoaded) {
            // Enable and show the menu items
            menu?.findItem(R.id.action_exit_dialog)?.setEnabled(true)
            menu?.findItem(R.id.action_remove_ads)?.setVisible(true)
        } else {
            // Otherwise post the update to the main thread after 200 ms
            Handler(Looper.getMainLooper()).postDelayed(UiUpdateTask(this@MainActivity, 2), 200L)
        }
    }

    fun postOnMainThread() {
        val handler = Handler(Looper.getMainLooper())
        // The handler is passed along so DispatchRunnable can post again on the same main looper.
        handler.post(DispatchRunnable(this@MainActivity, handler, 0))
    }

    fun showChangesSavedDialog() {
        // Nothing is shown when ads are disabled.
        if (adsDisabled) return
        // Unlike the exit dialog, this compares the exact language code, so an unlisted code falls
        // back to English.
        val lang = Locale.getDefault().language
        val title = when (lang) {
            "es" -> "Cambios Guardados"
            "fr" -> "Modifications Enregistrées"
            "de" -> "Änderungen Gespeichert"
            "it" -> "Modifiche Salvate"
            "pt" -> "Alterações Salvas"
            "pl" -> "Zmiany Zapisane"
            else -> "Changes Saved"
        }
        val message = when (lang) {
            "es" -> "Reinicia la app para que se apliquen los cambios."
            "fr" -> "Redémarrez l'application pour appliquer les modifications."
            "de" -> "Starten Sie die App neu, um die Änderungen zu übernehmen."
            "it" -> "Riavvia l'app per applicare le modifiche."
            "pt" -> "Reinicie o aplicativo para aplicar as alterações."
            "pl" -> "Uruchom ponownie aplikację, aby zastosować zmiany."
            else -> "Restart the app to apply the changes."
        }
        val okText = when (lang) {
            "de" -> "Akzeptieren"
            "fr" -> "Accepter"
            "it" -> "Accetta"
            "pt" -> "Aceitar"
            "es" -> "Aceptar"
            "pl" -> "Akceptuj"
            else -> "OK"
        }
        AlertDialog.Builder(this@MainActivity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText, DismissClickListener(0))
            .setCancelable(false)
            .show()
    }

}
