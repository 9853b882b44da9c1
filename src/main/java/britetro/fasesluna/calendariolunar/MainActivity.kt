package britetro.fasesluna.calendariolunar

import app.dispatch.ConsentAdCallback
import app.dispatch.ConsentErrorListener
import app.dispatch.InitCompleteListener
import app.dispatch.InterstitialLoadCallback
import app.dispatch.InterstitialReloadCallback
import dispatch.MainClickListener
import app.dispatch.PressScaleTouchListener
import app.dispatch.UiUpdateTask
import app.coroutines.BillingClientWrapper
import databinding.ActivityBinding
import adapter.AnimContext
import models.AppItem
import R2.j
import f.e_2
import i.h_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Display
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import java.util.concurrent.TimeUnit
import org.json.JSONArray

class MainActivity : h_2() {
    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * Reads flag at 1-based [position] from a string like "1010".
         * Returns false if [flags] is null or shorter than [position].
         */
        fun isFlagEnabled(position: Int, flags: String?): Boolean {
            // Positions are 1-based, so position 0 would index -1 and throw if flags is non-null;
            // callers must pass 1 or higher.
            return flags != null && flags.length >= position && flags[position - 1] == '1'
        }

        /**
         * Sets the shared touch listener on [view].
         * Safe to call with nullable view (no-op if null).
         */
        fun blockTouches(view: View?) {
            view?.setOnTouchListener(PressScaleTouchListener(1))
        }

        fun shareToApp(
            activity: MainActivity,
            currentLocale: String?,
            shareInfo: j<String>,
            primaryPackage: String,
            fallbackPackage: String,
        ) {
            val share = Intent()
            share.action = "android.intent.action.SEND"
            share.putExtra("android.intent.extra.TEXT", shareInfo.h)
            share.type = "text/plain"
            share.setPackage(primaryPackage)

            // Tries the primary package first, then the fallback, then an unrestricted chooser;
            // each step runs only when the previous start threw ActivityNotFoundException.
            try {
                activity.startActivity(share)
            } catch (e: ActivityNotFoundException) {
                // An empty fallback means no second targeted attempt, which is how
                // shareToAppSimple skips straight to the toast and chooser.
                if (fallbackPackage.isNotEmpty()) {
                    share.setPackage(fallbackPackage)
                    try {
                        activity.startActivity(share)
                        return
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }

                // The toast is skipped when no primary package was named, since then nothing
                // specific was missing.
                if (primaryPackage.isNotEmpty()) {
                    val notInstalledText = when (currentLocale) {
                        "de" -> "App nicht installiert"
                        "it" -> "App non installata"
                        "fr" -> "Application non installée"
                        "es" -> "Aplicación no instalada"
                        "pt" -> "Aplicativo não instalado"
                        "pl" -> "Aplikacja nie jest zainstalowana"
                        else -> "App not installed"
                    }
                    Toast.makeText(activity, notInstalledText, Toast.LENGTH_SHORT).show()
                }

                // A new intent without a package is built so the chooser lists every app that
                // accepts plain text.
                val fallback = Intent()
                fallback.action = "android.intent.action.SEND"
                fallback.putExtra("android.intent.extra.TEXT", shareInfo.h)
                fallback.type = "text/plain"
                activity.startActivity(Intent.createChooser(fallback, "Share"))
            }
        }

        fun shareToAppSimple(
            activity: MainActivity,
            currentLocale: String?,
            shareInfo: j<String>,
            primaryPackage: String,
        ) {
            // Passing "" as the fallback disables the second targeted attempt in shareToApp.
            shareToApp(activity, currentLocale, shareInfo, primaryPackage, "")
        }

        fun showIntroAnimations(activity: MainActivity) {
            activity.binding.sharePanel.visibility = View.VISIBLE
            activity.binding.sharePanel.startAnimation(AnimationUtils.loadAnimation(activity, 2130771998))
            activity.binding.sharePanelContent.startAnimation(AnimationUtils.loadAnimation(activity, 2130772015))
            activity.addAnimToBtnShare(activity.binding.consentButton)
            activity.addAnimToBtnShare(activity.binding.secondPanelButton)
            activity.addAnimToBtnShare(activity.binding.thirdPanelButton)
            activity.binding.consentProgress.visibility = View.GONE
            activity.binding.consentButton.setOnClickListener(
                MainClickListener(activity, 11))
            activity.binding.secondPanelButton.setOnClickListener(
                MainClickListener(activity, 12))
            activity.binding.thirdPanelButton.setOnClickListener(
                MainClickListener(activity, 13))
        }
    }
    var interstitialAd: InterstitialAd? = null
    var secondInterstitialAd: InterstitialAd? = null
    var helper: e_2? = null
    lateinit var binding: ActivityBinding
    var introShown: Boolean = false
    var apps: ArrayList<ImageButton>? = null
    var ratingValue: Int = 0
    var appsLoaded: Boolean = false
    var appListAdapter: AnimContext? = null
    var adsDisabled: Boolean = false
    var nativeAd: NativeAd? = null
    var nativeAdLoaded: Boolean = false
    var nativeAdShown: Boolean = false
    var consentInfo: zzj? = null
    var billingClient: BillingClientWrapper? = null
    var menu: Menu? = null
    var menuMode: Int = 0
    var menuReady: Boolean = false
    var language: String = ""
    var premiumPrice: String = ""
    val premiumProductId: String = "premium"

    fun getPrefFloat(key: String): Float {
        val prefs = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
        // -1 is returned for any missing key, and callers compare against -1 to detect "never
        // stored".
        return prefs.getFloat(key, -1f)
    }

    fun hideOverlay() {
        val animation = AnimationUtils.loadAnimation(this, 2130771999)
        animation.duration = 300L
        val animation1 = AnimationUtils.loadAnimation(this, 2130772016)
        animation1.duration = 400L
        binding.overlayContainer.startAnimation(animation)
        binding.overlayContent.startAnimation(animation1)
        binding.overlayContent.startAnimation(animation1)
        binding.overlayBackground.visibility = View.GONE
        binding.overlayContainer.visibility = View.GONE
        binding.overlayContent.visibility = View.INVISIBLE
    }

    fun finishSplash() {
        if (!adsDisabled) {
            InterstitialAd.load(this, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(),
                InterstitialLoadCallback(this, 0))
            interstitialAd?.setFullScreenContentCallback(InterstitialReloadCallback(this))
        }
        // Throws if u() returns null, so this must run only after the activity has set its action
        // bar.
        val actionBar = u()!!
        if (actionBar.r) {
            actionBar.r = false
            actionBar.O(false)
        }
        binding.splashShimmer.visibility = View.GONE
        binding.splashShimmer.c()
        binding.splashView.visibility = View.GONE
        binding.splashView.translationZ = -10.0f
        binding.splashProgress.b()
        setupExitDialog()
        // The "rated" flag equal to 1.0 skips all rating logic; the -5.0 default is what applies
        // when the key was never stored, so a fresh install enters this branch.
        if (getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).getFloat("rated", -5.0f) != 1.0f) {
            val manualRated = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).getFloat("mrated", -5.0f)
            // Minutes since the last rating prompt, or a large value if none was stored
            val minutesSinceRated: Long = if (getPrefFloat("lastrated") == -1.0f) {
                // 100 exceeds the 45-minute threshold, so a missing "lastrated" always allows the
                // prompt if "mrated" is -1.
                100L
            } else {
                // The stored timestamp is read back as a Float, so millisecond values lose
                // precision; the difference is still converted to whole minutes and compared
                // against 45.
                TimeUnit.MILLISECONDS.toMinutes((System.currentTimeMillis() - getPrefFloat("lastrated")).toLong())
            }
            val threshold: Long = 45
            // The prompt shows only when "mrated" is exactly -1; any other stored value, including
            // the -5 default, skips to the counter branch below.
            if (minutesSinceRated >= threshold && manualRated == -1.0f) {
                updateMenuItems(false)
                binding.ratingLayout.startAnimation(AnimationUtils.loadAnimation(this, 2130771998))
                binding.ratingCard.startAnimation(AnimationUtils.loadAnimation(this, 2130772014))
                binding.star1.setOnClickListener(MainClickListener(this, 17))
                binding.star2.setOnClickListener(MainClickListener(this, 0))
                binding.star3.setOnClickListener(MainClickListener(this, 1))
                binding.star4.setOnClickListener(MainClickListener(this, 2))
                binding.star5.setOnClickListener(MainClickListener(this, 3))
                apps = ArrayList()
                apps = arrayListOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
                binding.ratingLayout.visibility = View.VISIBLE
                addAnimToBtn(binding.rateButton)
                addAnimToBtn(binding.laterButton)
                binding.rateButton.setOnClickListener(MainClickListener(this, 4))
                binding.laterButton.setOnClickListener(MainClickListener(this, 5))
                // Returning here leaves the rating layout visible and the star and button
                // listeners attached until one of them handles the tap.
                return
            }
            if (minutesSinceRated >= threshold) {
                // Values below -1 count up by one per launch past the threshold, e.g. -5 becomes
                // -4, then -3, -2, -1, after which the prompt can appear on a later launch.
                if (manualRated < -1.0f) {
                    saveFloat(manualRated + 1, "mrated")
                }
                binding.ratingLayout.visibility = View.GONE
                return
            }
        }
    }

    fun requestConsent(forceUpdate: Boolean) {
        // Under-age users skip the consent flow
        val isUnderage = getPrefFloat("underage") == 1f
        if (isUnderage) {
            initMobileAds()
            return
        }
        // With forceUpdate the consent info is refreshed and the privacy button hidden; otherwise
        // the stored consent form is shown and the share panel button is disabled while it loads.
        if (forceUpdate) {
            binding.privacyButton.visibility = View.GONE
            val builder = o2.g_2()
            builder.a = false
            val params = o2.h_2(builder)
            consentInfo = zza.zza(this).zzb()
            consentInfo!!.requestConsentInfoUpdate(this, params,
                ConsentAdCallback(this, 1),
                ConsentAdCallback(this, 2))
        } else {
            if (binding.sharePanel.visibility == View.VISIBLE) {
                binding.consentProgress.visibility = View.VISIBLE
                binding.consentProgress.a()
                binding.consentButton.isEnabled = false
                binding.consentButton.alpha = 0.6f
            }
            val dismissListener = ConsentErrorListener(this)
            zza.zza(this).zzc().zze(this, dismissListener)
        }

    }

    fun prepareOverlay() {
        // An already visible overlay is left as is, so repeated calls do not start a second
        // background update task.
        if (binding.overlayContainer.visibility == View.VISIBLE) {
            return
        }
        // INVISIBLE rather than VISIBLE keeps the container laid out but hidden until the
        // background task finishes.
        binding.overlayContainer.visibility = View.INVISIBLE
        Thread(UiUpdateTask(this, 0)).start()
    }

    fun initMobileAds() {
        // Skip ad setup when ads are disabled
        if (adsDisabled) return
        // Tag requests for users under the age of consent
        if (getPrefFloat("underage") == 1f) {
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                    .build()
            )
        }
        MobileAds.initialize(this, InitCompleteListener())

        val adView = AdView(this)
        binding.adContainer.addView(adView)
        // Calculate ad size based on screen width for responsive banner
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.adContainer.width.toFloat()
        // Before layout the container width is 0, so the full screen width is used instead; e.g.
        // 1080 px at density 2.75 gives an adaptive banner width of 392 dp.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        adView.setAdSize(adSize)
        adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
        val adRequest = AdRequest.Builder().build()

        adView.loadAd(adRequest)
        binding.adActionButton.setOnClickListener(MainClickListener(this, 8))
        // Request new ad
        var adRequestNew: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequestNew,
            InterstitialLoadCallback(this, 2))
        // The delayed task runs 7 seconds after ad setup on the main looper of the creating
        // thread.
        Handler().postDelayed(
            UiUpdateTask(this, 1), 7000)

    }

    fun loadAppGrid(appsData: String) {
        binding.appsRecycler.setHasFixedSize(true)
        binding.appsRecycler.layoutManager = GridLayoutManager(3)
        val modelList: MutableList<AppItem> = ArrayList()
        // Throws JSONException if appsData is not a JSON array or an entry lacks title, image,
        // BitlyLink or appId; only imglink is optional.
        val array = JSONArray(appsData)
        for (i in 0 until array.length()) {
            val model = AppItem()
            model.title = null
            model.image = null
            model.bitlyLink = null
            model.appId = null
            model.imgLink = null
            val title = array.getJSONObject(i).getString("title")
            val image = array.getJSONObject(i).getString("image")
            val bitlink = array.getJSONObject(i).getString("BitlyLink")
            val packageId = array.getJSONObject(i).getString("appId")
            // Use "" as fallback when imglink not available in JSON
            var imageLink = ""
            try {
                imageLink = array.getJSONObject(i).getString("imglink")
            } catch (ignored: Exception) {
            }
            model.title = title
            model.image = image
            model.bitlyLink = bitlink
            model.appId = packageId
            model.imgLink = imageLink
            // Entries whose appId matches this app's own package are left out of the grid.
            if (packageId != "britetro.fasesluna.calendariolunar") modelList.add(model)
        }
        val adapter = AnimContext(1)
        adapter.context = this
        adapter.activity = this
        adapter.items = modelList
        appListAdapter = adapter
        binding.appsRecycler.adapter = adapter
        appListAdapter?.c()
    }

}
