package britetro.fasesluna.calendariolunar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.animation.AnimationUtils
import base.BaseActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.consent_sdk.zzj
import databinding.ActivityBinding
import app.dispatch.ActionClickListener
import app.dispatch.ActionRunnable
import app.dispatch.ConfigFetchTask
import dispatch.MainClickListener
import app.dispatch.ShareClickListener
import java.util.Locale
import kotlin.jvm.internal.Ref

class MainActivity : BaseActivity() {
    var interstitialAd: InterstitialAd? = null
    lateinit var binding: ActivityBinding
    var isAdLoaded: Boolean = false
    var adsDisabled: Boolean = false
    var nativeAd: NativeAd? = null
    var isAdShowing: Boolean = false
    var isAdDismissed: Boolean = false
    var consentInformation: zzj? = null
    var isLoading: Boolean = false
    var currentLocale: String? = null

    public override fun onResume() {
        super.onResume()
        // isLoading is cleared before anything else, so the share panel logic runs at most once
        // per time the flag is set.
        if (isLoading) {
            isLoading = false
            // The share panel is shown only once
            if (getPrefFloat("hasSharedApp") != 1f) {
                saveFloat(1f, "hasSharedApp")
                val currentLanguage = Locale.getDefault().language
                // A Ref.ObjectRef is used so the same mutable holder is handed to every
                // ShareClickListener and carries the link appended below.
                val shareInfo = Ref.ObjectRef<String>()
                // Only the language code is matched, so regional variants such as es-MX use the
                // same text; any other language falls back to English.
                when (currentLanguage) {
                    "es" -> {
                        shareInfo.element = "\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14 Descubre las fases lunares y su influencia esotérica con el Calendario Lunar. ¡Descárgala ya!"
                    }
                    "pt" -> {
                        shareInfo.element = "\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14 Descubra as fases lunares e sua influência esotérica com o Calendário Lunar. Baixe agora!"
                    }
                    "it" -> {
                        shareInfo.element = "\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14 Scopri le fasi lunari e la loro influenza esoterica con il Calendario Lunare. Scaricalo ora!"
                    }
                    "fr" -> {
                        shareInfo.element = "\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14 Découvrez les phases lunaires et leur influence ésotérique avec le Calendrier Lunaire. Téléchargez-le maintenant!"
                    }
                    "de" -> {
                        shareInfo.element = "\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14 Entdecken Sie die Mondphasen und ihren esoterischen Einfluss mit dem Mondkalender. Jetzt herunterladen!"
                    }
                    "pl" -> {
                        shareInfo.element = "\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14 Odkryj fazy księżycowe i ich ezoteryczny wpływ z Kalendarzem Księżycowym. Pobierz teraz!"
                    }
                    else -> {
                        shareInfo.element = "\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14 Discover the lunar phases and their esoteric influence with the Lunar Calendar. Download now!"
                    }
                }

                when (currentLanguage) {
                    "es" -> {
                        binding.shareTitle.text = "Comparte el Calendario Lunar"
                    }
                    "pt" -> {
                        binding.shareTitle.text = "Compartilhe o Calendário Lunar"
                    }
                    "it" -> {
                        binding.shareTitle.text = "Condividi il Calendario Lunare"
                    }
                    "fr" -> {
                        binding.shareTitle.text = "Partagez le Calendrier Lunaire"
                    }
                    "de" -> {
                        binding.shareTitle.text = "Teilen Sie den Mondkalender"
                    }
                    "pl" -> {
                        binding.shareTitle.text = "Podziel się Kalendarzem Księżycowym"
                    }
                    else -> {
                        binding.shareTitle.text = "Share the Lunar Calendar"
                    }
                }

                when (currentLanguage) {
                    "es" -> {
                        binding.shareDescription.text = "Invita a tus amigos a sintonizar con el cosmos y descubrir el poder esotérico de las fases lunares."
                    }
                    "pt" -> {
                        binding.shareDescription.text = "Convide seus amigos para sintonizar com o cosmos e descobrir o poder esotérico das fases lunares."
                    }
                    "it" -> {
                        binding.shareDescription.text = "Invita i tuoi amici a sintonizzarsi con il cosmo e scoprire il potere esoterico delle fasi lunari."
                    }
                    "fr" -> {
                        binding.shareDescription.text = "Invitez vos amis à se connecter au cosmos et à découvrir le pouvoir ésotérique des phases lunaires."
                    }
                    "de" -> {
                        binding.shareDescription.text = "Laden Sie Ihre Freunde ein, sich mit dem Kosmos zu verbinden und die esoterische Kraft der Mondphasen zu entdecken."
                    }
                    "pl" -> {
                        binding.shareDescription.text = "Zaproź swoich przyjaciół do nawiązania kontaktu z kosmosem i odkrycia ezoterycznej mocy faz księżycowych."
                    }
                    else -> {
                        binding.shareDescription.text = "Invite your friends to tune into the cosmos and discover the esoteric power of the lunar phases."
                    }
                }

                // The link is appended once, after the localized text is chosen, so all six share
                // buttons send the same message.
                shareInfo.element += " http://app-link.example/calendar"
                binding.sharePanel.startAnimation(AnimationUtils.loadAnimation(this, 2130771998))
                binding.sharePanel.visibility = 0
                binding.shareContent.startAnimation(AnimationUtils.loadAnimation(this, 2130772015))

                binding.shareCloseButton.setOnClickListener(MainClickListener(this, 6))

                // Touch blocking is set before the click listeners are attached.
                blockTouches(binding.shareCloseButton)

                blockTouches(binding.shareButton0)
                blockTouches(binding.shareButton1)
                blockTouches(binding.shareButton2)
                blockTouches(binding.shareButton3)
                blockTouches(binding.shareButton4)
                blockTouches(binding.shareButton5)

                binding.shareButton0.setOnClickListener(ShareClickListener(this, currentLanguage, shareInfo, 0))
                binding.shareButton1.setOnClickListener(ShareClickListener(this, currentLanguage, shareInfo, 1))
                binding.shareButton2.setOnClickListener(ShareClickListener(this, currentLanguage, shareInfo, 2))
                binding.shareButton3.setOnClickListener(ShareClickListener(this, currentLanguage, shareInfo, 3))
                binding.shareButton4.setOnClickListener(ShareClickListener(this, currentLanguage, shareInfo, 4))

                binding.shareButton5.setOnClickListener(ShareClickListener(this, currentLanguage, shareInfo, 5))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Sets an "Opened" flag in the saved state before the superclass saves its own state.
        outState.putBoolean("Opened", true)
        super.onSaveInstanceState(outState)
    }

    public override fun onStart() {
        super.onStart()

        binding.headerAnimation.start()

        // Only the background animation is stopped in onStop; the header animation is started
        // again in every onStart.
        binding.backgroundAnimation.start()
    }

    public override fun onStop() {
        super.onStop()

        binding.backgroundAnimation.stop()
    }

    fun checkConsentAndShowAds() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "")
        val vendorConsents = prefs.getString("IABTCF_VendorConsents", "")
        val vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "")
        val purposeLegitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "")

        // Consent and legitimate interest given to vendor 755
        val hasVendorConsent = isFlagEnabled(755, vendorConsents)
        val hasVendorLegitimateInterest = isFlagEnabled(755, vendorLegitimateInterests)

        // Purposes 1, 3 and 4 need explicit purpose consent plus vendor consent; legitimate
        // interest does not count for them. The !! never throws here because getString was given a
        // non-null default.
        val hasConsentForMainAds = arrayListOf(1, 3, 4).all { isFlagEnabled(it, purposeConsents!!) } && hasVendorConsent
        // Each of these purposes needs legitimate interest or consent, together with the vendor's
        val hasConsentOrLegitimateInterest = hasConsentForMainAds && arrayListOf(2, 7, 9, 10).all {
            (isFlagEnabled(it, purposeLegitimateInterests!!) && hasVendorLegitimateInterest) ||
                (isFlagEnabled(it, purposeConsents!!) && hasVendorConsent)
        }

        // When the required consents are absent and ads are still enabled, the method returns
        // early and leaves the loading view in place; the runnable and thread below decide what
        // happens next.
        if (!hasConsentOrLegitimateInterest && !adsDisabled) {
            // The runnable is posted after 4 s while the fetch runs on its own thread
            val adState = Ref.BooleanRef()
            val mainHandler = Handler(Looper.getMainLooper())
            val timeoutRunnable = ActionRunnable(adState, this, 0)

            // Posting the timeout before starting the thread means it is already queued when the
            // fetch begins, so the task can remove it from mainHandler if the fetch finishes
            // within 4000 ms.
            mainHandler.postDelayed(timeoutRunnable, 4000L)

            val configThread = Thread(ConfigFetchTask(mainHandler, timeoutRunnable, this, adState))

            configThread.start()
            return
        }

        // 8 is View.GONE and 0 is View.VISIBLE; these raw values are used across this class.
        binding.consentLoadingView.visibility = 8

        // While the start screen is still visible, ads are initialised first; otherwise the main
        // content is shown directly.
        if (binding.startScreen.visibility == 0) initMobileAds() else showMainContent()
    }

    fun showNativeAdPanel() {
        // When the apps panel is open, this call closes that panel rather than opening the native
        // ad panel.
        if (binding.appsPanel.visibility == 0) {
            toggleAppsPanel()
            return
        }
        // Does nothing if the native ad panel is already visible, so repeated calls do not restart
        // its animations or replace its listeners.
        if (binding.nativeAdPanel.visibility != 0) {
            addAnimToBtn(binding.nativeAdContinueButton)
            addAnimToBtn(binding.nativeAdCloseButton)

            // adState ends up true only when a native ad was actually bound, and the continue
            // button's listener receives it to know whether an ad was shown.
            val adState = Ref.BooleanRef()
            val localNativeAd = nativeAd
            // When there is no loaded ad or ads are disabled, the ad view is hidden but the panel
            // still opens, leaving only its buttons.
            if (localNativeAd != null && !adsDisabled) {
                adState.element = true
                binding.nativeAdView.setNativeAd(localNativeAd)
            } else {
                binding.nativeAdView.visibility = 8
            }

            binding.nativeAdPanel.startAnimation(AnimationUtils.loadAnimation(this, 2130771998))
            binding.nativeAdCard.startAnimation(AnimationUtils.loadAnimation(this, 2130772015))

            binding.nativeAdPanel.visibility = 0
            binding.nativeAdCloseButton.setOnClickListener(MainClickListener(this, 7))

            binding.nativeAdContinueButton.setOnClickListener(ActionClickListener(this, adState, 0))
        }
    }

    /**
     * Hiding the loading view, stopping it and restoring full alpha together return the main
     * button to its normal enabled look.
     */
    fun hideLoadingAndEnableButton() {
        binding.loadingView.visibility = 8
        binding.loadingView.stopLoading()

        binding.mainButton.isEnabled = true

        binding.mainButton.alpha = 1.0f
    }

    fun getDrawableId(image: String): Int {
        // getIdentifier returns 0 when no drawable has this name, so callers receive 0 instead of
        // an exception.
        return resources.getIdentifier(image, "drawable", packageName)
    }

    fun getStringResource(name: String): String {
        // Any lookup failure, including a missing name that resolves to id 0, is turned into an
        // empty string.
        return try {
            resources.getString(resources.getIdentifier(name, "string", packageName))
        } catch (e: Exception) {
            ""
        }
    }

}
