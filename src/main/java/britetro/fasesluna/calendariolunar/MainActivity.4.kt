package britetro.fasesluna.calendariolunar

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.UserMessagingPlatform
import java.util.Locale
import databinding.ActivityBinding

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityBinding
    var interstitialAd: InterstitialAd? = null

    var menu: Menu? = null

    /**
     * These flags are read when the privacy settings item is tapped; adsDisabled selects which
     * dialog is shown.
     */
    var consentFormShown = false
    var adsDisabled = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_actions, menu)
        // The inflated menu is kept so other code can reach its items later. It stays null until
        // the options menu has been created.
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // action with ID schedule
            R.id.schedule_item -> {
                // The schedule item toggles: it loads data when the animated panel is not visible,
                // and hides the animated views otherwise. Both INVISIBLE and GONE count as not
                // visible.
                if (binding.animatedPanel.visibility != View.VISIBLE) {
                    loadDataInBackground()
                } else {
                    hideAnimatedViews()
                }
            }

            // action with ID horoscope
            R.id.horoscope_item -> {
                toggleAppsPanel()
            }
             // action with ID help
            R.id.help_item -> {
                // The menu item id is used directly as the navigation destination or action id, so
                // the navigation graph must define an entry with that same id, or navigate throws
                // and the tap crashes.
                findNavController(R.id.nav_host_fragment)
                    .navigate(R.id.help_item)
            }

            // action with ID share
            R.id.share_item -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareMessage))
                // Wrapping the send intent in a chooser shows the app picker every time instead of
                // letting a default app take the share.
                startActivity(Intent.createChooser(intent, getString(R.string.share)))
            }
            
            // action with ID rate
            R.id.rate_item -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            }

            // action with ID privacy policy
            R.id.privacy_policy -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://moonphase-app.example/privacy-policy/")
                    )
                )
            }

            // action with ID privacy settings
            R.id.privacy_settings -> {
                // Any exception thrown while building or showing either dialog is swallowed, so a
                // failure here leaves the menu tap with no visible effect.
                try {
                    // When adsDisabled is true the consent form is never offered; the user only
                    // sees an informational dialog with a single dismiss button.
                    if (!adsDisabled) {
                        // Dialog text is chosen from the device language code at tap time rather
                        // than from string resources; any language other than the six listed falls
                        // back to English.
                        val title = when(Locale.getDefault().language) {
                            "pt" -> "Configurações de Privacidade"
                            "de" -> "Datenschutzeinstellungen"
                            "fr" -> "Paramètres de Confidentialité"
                            "it" -> "Impostazioni Privacy"
                            "es" -> "Ajustes de Privacidad"
                            "pl" -> "Ustawienia Prywatności"
                            else -> "Privacy Settings"
                        }
                        val message = when(Locale.getDefault().language) {
                            "pt" -> "Deseja rever ou alterar suas configurações de privacidade?"
                            "de" -> "Möchten Sie Ihre Datenschutzeinstellungen überprüfen oder ändern?"
                            "fr" -> "Souhaitez-vous revoir ou modifier vos paramètres de confidentialité?"
                            "it" -> "Vuoi rivedere o modificare le tue impostazioni sulla privacy?"
                            "es" -> "¿Deseas revisar o cambiar tus ajustes de privacidad?"
                            "pl" -> "Czy chcesz przejrzeć lub zmienić swoje ustawienia prywatności?"
                            else -> "Would you like to review or change your privacy settings?"
                        }
                        val positive = when(Locale.getDefault().language) {
                            "pt" -> "Rever"
                            "de" -> "Überprüfen"
                            "fr" -> "Revoir"
                            "it" -> "Rivedere"
                            "es" -> "Revisar"
                            "pl" -> "Przejrzeć"
                            else -> "Review"
                        }
                        val negative = when(Locale.getDefault().language) {
                            "pt" -> "Cancelar"
                            "de" -> "Abbrechen"
                            "fr" -> "Annuler"
                            "it" -> "Annulla"
                            "es" -> "Cancelar"
                            "pl" -> "Anuluj"
                            else -> "Cancel"
                        }
                        
                        AlertDialog.Builder(this)
                            .apply {
                                setTitle(title)
                                setMessage(message)
                                setPositiveButton(positive) { d, _ ->
                                    d.dismiss()
                                    // The form is requested after the dialog is dismissed, and its
                                    // completion result is ignored, so a failed or unavailable
                                    // form gives no feedback.
                                    UserMessagingPlatform.showPrivacyOptionsForm(this@MainActivity) { _ -> }
                                }
                                setNegativeButton(negative) { d, _ -> d.dismiss() }
                                // Not cancelable, so back press or an outside tap cannot close the
                                // dialog; only one of the buttons can.
                                setCancelable(false)
                            }.show()
                    } else {
                        val title = when(Locale.getDefault().language) {
                            "pt" -> "Informações de Privacidade"
                            "de" -> "Datenschutzinformationen"
                            "fr" -> "Informations sur la Confidentialité"
                            "it" -> "Informazioni sulla Privacy"
                            "es" -> "Información de Privacidad"
                            "pl" -> "Informacje o Prywatności"
                            else -> "Privacy Information"
                        }
                        val message = when(Locale.getDefault().language) {
                            "pt" -> "Como usuário premium ou fora da Comunidade Europeia, você não precisa ajustar suas configurações de privacidade."
                            "de" -> "Als Premium-Nutzer oder außerhalb der Europäischen Gemeinschaft müssen Sie Ihre Datenschutzeinstellungen nicht anpassen."
                            "fr" -> "En tant qu'utilisateur premium ou hors de la Communauté Européenne, vous n'avez pas besoin de modifier vos paramètres de confidentialité."
                            "it" -> "Come utente premium o al di fuori della Comunità Europea, non è necessario modificare le impostazioni sulla privacy."
                            "es" -> "Como usuario premium o fuera de la Comunidad Europea, no necesitas ajustar tus opciones de privacidad."
                            "pl" -> "Jako użytkownik premium lub poza Wspólnotą Europejską, nie musisz dostosowywać ustawień prywatności."
                            else -> "As a premium user or outside the European Community, you do not need to adjust your privacy settings."
                        }
                        val positive = when(Locale.getDefault().language) {
                            "pt" -> "Entendi"
                            "de" -> "Verstanden"
                            "fr" -> "Compris"
                            "it" -> "Capito"
                            "es" -> "Entendido"
                            "pl" -> "Rozumiem"
                            else -> "Understood"
                        }

                        AlertDialog.Builder(this)
                            .apply {
                                setTitle(title)
                                setMessage(message)
                                setPositiveButton(positive) { d, _ ->
                                    d.dismiss()
                                }
                                // Same rule as the consent prompt: the dialog closes only through
                                // its button.
                                setCancelable(false)
                            }.show()
                    }
                } catch (e: Exception) {
                    // Handle error silently
                }
            }
        }

        // Every handled item still falls through to the superclass, so the return value is
        // whatever the base implementation reports, not a fixed true for the items consumed above.
        return super.onOptionsItemSelected(item)
    }

}
