package britetro.fasesluna.calendariolunar

import app.dispatch.ConsentAdCallback
import app.dispatch.ConsentErrorListener
import app.dispatch.InitCompleteListener
import app.dispatch.InterstitialLoadCallback
import app.dispatch.InterstitialReloadCallback
import app.dispatch.MainClickListener
import app.dispatch.PressScaleTouchListener
import app.dispatch.UiUpdateTask
import app.billing.BillingClientWrapper
import app.billing.PurchaseListener
import app.dispatch.ActivityState
import ui.binding.ActivityBinding
import adapters.AnimContext
import model.AppItem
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
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import android.app.AlertDialog
import android.os.Looper
import app.dispatch.AdLoadListener
import app.dispatch.DismissClickListener
import app.dispatch.DispatchRunnable
import com.google.android.gms.ads.AdLoader
import java.util.ArrayList
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity
import android.net.Uri
import android.view.MenuItem
import androidx.navigation.findNavController
import com.google.android.ump.UserMessagingPlatform
import android.os.Bundle
import android.preference.PreferenceManager
import app.dispatch.ActionClickListener
import app.dispatch.ActionRunnable
import app.dispatch.ConfigFetchTask
import app.dispatch.ShareClickListener
import kotlin.jvm.internal.Ref
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView
import com.jetradarmobile.snowfall.SnowfallView
import com.sofakingforever.stars.AnimatedStarsView
import nl.dionsegijn.konfetti.KonfettiView
import com.facebook.shimmer.ShimmerFrameLayout
import app.dispatch.NotificationChannels
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import java.util.Calendar

class MainActivity : AppCompatActivity() {
    companion object {
        /**
         * Reads flag at 1-based [position] from a string like "1010".
         * Returns false if [flags] is null or shorter than [position].
         */
        @JvmStatic
        fun isFlagEnabled(position: Int, flags: String?): Boolean {
            // With flags "1010", position 3 reads flags[2], which is '1', so the result is true.
            // Position 2 reads '0' and gives false. Position 5 fails the length check (4 >= 5 is
            // false) and gives false without indexing. Only the upper end is checked, so callers
            // must pass positions starting at 1. Any character other than '1' counts as off.
            return flags != null && flags.length >= position && flags[position - 1] == '1'
        }

        /**
         * Sets the shared touch listener on [view].
         * Safe to call with nullable view (no-op if null).
         */
        @JvmStatic
        fun addAnimToShareTarget(view: View?) {
            // The number given to PressScaleTouchListener is the only difference between this
            // helper and addAnimToBtn (0) and addAnimToBtnShare (2). A view holds a single touch
            // listener, so this replaces any earlier one. Click listeners sit in a separate slot
            // and are set on their own.
            view?.setOnTouchListener(PressScaleTouchListener(1))
        }

        /**
         * Sends shareInfo.element as plain text to primaryPackage. If that app is missing it tries
         * fallbackPackage, and if that fails too it ends at the system chooser. The ObjectRef is
         * the holder onResume builds and hands to all six ShareClickListeners, and its element is
         * read only here, when a share actually runs. language only chooses the wording of the
         * not-installed toast, and null falls through to English.
         */
        @JvmStatic
        fun shareToApp(
            activity: MainActivity,
            language: String?,
            shareInfo: Ref.ObjectRef<String>,
            primaryPackage: String,
            fallbackPackage: String,
        ) {
            // The action and extra are written as raw strings. They are the values of
            // Intent.ACTION_SEND and Intent.EXTRA_TEXT, so the intent matches any app that accepts
            // a plain-text send.
            val share = Intent()
            share.action = "android.intent.action.SEND"
            share.putExtra("android.intent.extra.TEXT", shareInfo.element)
            share.type = "text/plain"
            // setPackage limits resolution to that one app. If the app is not installed,
            // startActivity throws ActivityNotFoundException instead of showing a picker, and the
            // catch block below depends on that.
            share.setPackage(primaryPackage)

            try {
                activity.startActivity(share)
            } catch (e: ActivityNotFoundException) {
                // shareToAppSimple passes an empty fallbackPackage, which skips this second
                // attempt. If the fallback app starts, return leaves before the toast and the
                // chooser. If the fallback throws as well, the exception is swallowed and control
                // falls through to them.
                if (fallbackPackage.isNotEmpty()) {
                    share.setPackage(fallbackPackage)
                    try {
                        activity.startActivity(share)
                        return
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }

                // The toast appears only when primaryPackage is non-empty. Example: language "fr"
                // shows the French text, while "ja" or null matches no branch and shows "App not
                // installed".
                if (primaryPackage.isNotEmpty()) {
                    val notInstalledText = when (language) {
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

                // The chooser gets a new intent that has no package set, because share still has
                // the fallback or primary package attached. The chooser title is the literal
                // "Share" in every language.
                val fallback = Intent()
                fallback.action = "android.intent.action.SEND"
                fallback.putExtra("android.intent.extra.TEXT", shareInfo.element)
                fallback.type = "text/plain"
                activity.startActivity(Intent.createChooser(fallback, "Share"))
            }
        }

        /**
         * Same as shareToApp with an empty fallback, so a missing primary app goes straight to the
         * toast and then to the chooser.
         */
        @JvmStatic
        fun shareToAppSimple(
            activity: MainActivity,
            language: String?,
            shareInfo: Ref.ObjectRef<String>,
            primaryPackage: String,
        ) {
            shareToApp(activity, language, shareInfo, primaryPackage, "")
        }

        /**
         * Shows the share panel with a fade on the panel and a zoom on its content, gives its
         * three buttons the press effect from addAnimToBtnShare, and attaches MainClickListener
         * numbers 11, 12 and 13. consentProgress is the same spinner that requestConsent(false)
         * starts while this panel is visible; here it is hidden when the panel first appears.
         */
        @JvmStatic
        fun showIntroAnimations(activity: MainActivity) {
            activity.binding.sharePanel.visibility = View.VISIBLE
            activity.binding.sharePanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_panel))
            activity.binding.sharePanelContent.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in))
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
    /**
     * Null until an ad is stored here. finishSplash reaches it with ?., so while it is null no
     * full-screen callback is attached.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var exitInterstitialAd: InterstitialAd? = null
    /**
     * lateinit, assigned in onCreate straight after setContentView. Every method that touches a
     * view goes through it, including the companion's showIntroAnimations, so calling any of them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    var introShown: Boolean = false
    /**
     * Filled only by finishSplash, and only when it opens the rating panel. The list is in star
     * order, so stars[i] is star i+1. selectRating dereferences it with !!, so selectRating must
     * run after the panel has been set up.
     */
    var stars: ArrayList<ImageButton>? = null
    var ratingValue: Int = 0
    var appsLoaded: Boolean = false
    var appListAdapter: AnimContext? = null
    @JvmField
    var adsDisabled: Boolean = false
    @JvmField
    var nativeAd: NativeAd? = null
    var nativeAdLoaded: Boolean = false
    var nativeAdShown: Boolean = false
    @JvmField
    var consentInfo: ConsentInformation? = null
    @JvmField
    var billingClient: BillingClientWrapper? = null
    @JvmField
    var menu: Menu? = null
    var menuMode: Int = 0
    var menuReady: Boolean = false
    /**
     * The device language code, captured once in onCreate. The localizing methods in this class
     * call Locale.getDefault() again each time instead of reading this field.
     */
    var language: String = ""
    @JvmField
    var premiumPrice: String = ""
    /**
     * The only product id handed to BillingClientWrapper.
     */
    @JvmField
    val premiumProductId: String = "premium"
    /**
     * toggleAppsPanel reads three cases from it. "" starts a UiUpdateTask(this, 5) thread and uses
     * the bundled list. "error" also uses the bundled list. Any other text is passed to
     * loadAppGrid as the app list, which must be a JSON array of objects with title, image,
     * BitlyLink and appId strings and an optional imglink.
     */
    @JvmField
    var appsJson: String? = ""

    /** Set once the exit dialog's texts are in the device language. */
    var exitTextsSet = false
    var adsRequested = false
    /**
     * The star count from the last selectRating call, from 1 to 5. It is 0 until the user picks a
     * star.
     */
    @JvmField
    var rating = 0
    /**
     * Lets loadAppGrid run only once per activity instance. Later opens of the apps panel keep the
     * adapter set on the first open.
     */
    var appGridBuilt = false
    var isAdLoaded: Boolean = false
    var isAdShowing: Boolean = false
    var isAdDismissed: Boolean = false
    /**
     * When true, the next onResume clears it and may show the share panel. Nothing in this class
     * sets it to true.
     */
    @JvmField
    var sharePanelPending: Boolean = false
    @JvmField
    var adsInitialized: Boolean = false
    @JvmField
    var nativeAdLoading: Boolean = false
    @JvmField
    var bannerLoading: Boolean = false
    @JvmField
    var consentFailures: Int = 0

    /**
     * -1 is the default for a missing key, so callers compare against -1f to mean "never stored".
     * The keys are shared with saveFloat through the same PREFERENCE_NAME file. finishSplash reads
     * "rated" and "mrated" directly with -5 as the default, which keeps a missing key (-5) apart
     * from a stored -1.
     */
    fun getPrefFloat(key: String): Float {
        val prefs = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
        return prefs.getFloat(key, -1f)
    }

    /**
     * The reverse of showPremiumPanel. blurView and overlayBackground become GONE, and
     * contentPanel becomes INVISIBLE so it keeps its space in the layout. showPremiumPanel and the
     * schedule menu item both decide by testing whether blurView is VISIBLE, so blurView must end
     * up non-VISIBLE here for the next toggle to reopen the panel.
     */
    fun hidePremiumPanel() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.fade_out_panel)
        // A duration set in code replaces the one from the animation resource: 300 ms for the
        // fade, and 400 ms for the slide on the next lines.
        animation.duration = 300L
        val animation1 = AnimationUtils.loadAnimation(this, R.anim.slide_down_out)
        animation1.duration = 400L
        binding.blurView.startAnimation(animation)
        binding.contentPanel.startAnimation(animation1)
        binding.contentPanel.startAnimation(animation1)
        binding.overlayBackground.visibility = View.GONE
        binding.blurView.visibility = View.GONE
        binding.contentPanel.visibility = View.INVISIBLE
    }

    /**
     * Ends the splash. It requests the splash interstitial when ads are on, shows the action bar,
     * hides and stops the splash views, prepares the exit dialog, and then decides whether the
     * rating panel opens, whether a countdown step is saved, or whether nothing happens.
     */
    fun finishSplash() {
        if (!adsDisabled) {
            // load returns at once, and the ad arrives later through
            // InterstitialLoadCallback(this, 0).
            InterstitialAd.load(this, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(),
                InterstitialLoadCallback(this, 0))
            interstitialAd?.setFullScreenContentCallback(InterstitialReloadCallback(this))
        }
        // Throws if supportActionBar is null, so this must run only after the activity has set its action
        // bar.
        val actionBar = supportActionBar!!
        actionBar.show()
        binding.splashShimmer.visibility = View.GONE
        binding.splashShimmer.stopShimmer()
        binding.splashView.visibility = View.GONE
        // A negative translationZ draws splashView below its sibling views, in addition to being
        // GONE.
        binding.splashView.translationZ = -10.0f
        binding.splashProgress.stop()
        // Called on every finishSplash. The exit texts are localized only once, but a native ad
        // load starts on each call while ads are on.
        setupExitDialog()
        // A stored "rated" of exactly 1 skips the whole rating flow. "mrated" is read with -5 as
        // its default, so the two cases below can tell a missing key from a stored -1.
        if (getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).getFloat("rated", -5.0f) != 1.0f) {
            val manualRated = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).getFloat("mrated", -5.0f)
            // Minutes since the last rating prompt, or a large value if none was stored
            val minutesSinceRated: Long = if (getPrefFloat("lastrated") == -1.0f) {
                // 100 is above the 45-minute threshold, so a missing "lastrated" counts as long
                // enough ago.
                100L
            } else {
                // getPrefFloat returns a Float, and near 1.7e12 ms a float moves in steps of
                // 131072 ms, about 2 minutes. So the stored time, and this difference, are
                // accurate only to about 2 minutes, which is small against the 45-minute
                // threshold.
                TimeUnit.MILLISECONDS.toMinutes((System.currentTimeMillis() - getPrefFloat("lastrated")).toLong())
            }
            // Example: a prompt 30 minutes ago gives 30 < 45, so neither branch below runs and the
            // method just ends. At 50 minutes with "mrated" stored as -1, the first branch opens
            // the panel.
            val threshold: Long = 45
            // The panel opens only when "mrated" is exactly -1. A missing "mrated" reads as -5 and
            // goes to the countdown branch instead.
            if (minutesSinceRated >= threshold && manualRated == -1.0f) {
                // With false, updateMenuItems does not change the menu right away. It posts
                // UiUpdateTask(this, 2) to the main thread 200 ms later.
                updateMenuItems(false)
                binding.ratePanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_panel))
                binding.rateOverlay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_in))
                // Each star gets its own MainClickListener number: 17 for the first star and 0 to
                // 3 for the others. The list built below keeps them in order star1 to star5, and
                // selectRating depends on that order.
                binding.star1.setOnClickListener(MainClickListener(this, 17))
                binding.star2.setOnClickListener(MainClickListener(this, 0))
                binding.star3.setOnClickListener(MainClickListener(this, 1))
                binding.star4.setOnClickListener(MainClickListener(this, 2))
                binding.star5.setOnClickListener(MainClickListener(this, 3))
                stars = arrayListOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
                binding.ratePanel.visibility = View.VISIBLE
                addAnimToBtn(binding.rateButton)
                addAnimToBtn(binding.laterButton)
                // The rate and later buttons already have the press-scale effect from the two
                // lines above, and here they get MainClickListener numbers 4 and 5.
                binding.rateButton.setOnClickListener(MainClickListener(this, 4))
                binding.laterButton.setOnClickListener(MainClickListener(this, 5))
                // Returns so that the countdown branch below cannot also run in the same call.
                return
            }
            if (minutesSinceRated >= threshold) {
                // An "mrated" below -1 moves one step toward -1 on each qualifying call. Example:
                // a missing key reads -5, so -4 is saved, then -3, -2 and -1 on later calls. On
                // the fifth qualifying call the value equals -1 and the branch above opens the
                // panel. Each of those calls must come at least 45 minutes after "lastrated".
                if (manualRated < -1.0f) {
                    saveFloat(manualRated + 1, "mrated")
                }
                binding.ratePanel.visibility = View.GONE
                return
            }
        }
    }

    /**
     * Has two modes. true asks the User Messaging Platform for fresh consent information, with
     * ConsentAdCallback(this, 1) as the success listener and ConsentAdCallback(this, 2) as the
     * failure listener. false loads and shows the consent form only if one is required, and
     * reports to ConsentErrorListener. onCreate calls the true mode once the window is attached.
     */
    fun requestConsent(forceUpdate: Boolean) {
        // Under-age users skip the consent flow
        val isUnderage = getPrefFloat("underage") == 1f
        // The stored under-age flag is checked before either mode, so for those users no consent
        // update or form runs at all. initMobileAds reads the same preference and tags its ad
        // requests itself.
        if (isUnderage) {
            initMobileAds()
            return
        }
        if (forceUpdate) {
            binding.privacyButton.visibility = View.GONE
            val builder = ConsentRequestParameters.Builder()
            // false here is consistent with the return above, since users stored as under-age
            // never reach this point.
            builder.setTagForUnderAgeOfConsent(false)
            val params = builder.build()
            consentInfo = UserMessagingPlatform.getConsentInformation(this)
            // The !! cannot fail, because consentInfo was assigned on the line before.
            consentInfo!!.requestConsentInfoUpdate(this, params,
                ConsentAdCallback(this, 1),
                ConsentAdCallback(this, 2))
        } else {
            // The spinner and the dimmed, disabled consent button appear only while the share
            // panel is visible. Otherwise the form loads with no progress shown on screen.
            if (binding.sharePanel.visibility == View.VISIBLE) {
                binding.consentProgress.visibility = View.VISIBLE
                binding.consentProgress.start()
                binding.consentButton.isEnabled = false
                binding.consentButton.alpha = 0.6f
            }
            val dismissListener = ConsentErrorListener(this)
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, dismissListener)
        }

    }

    /**
     * Returns early when blurView is already VISIBLE. Otherwise it sets blurView to INVISIBLE,
     * which lays the view out without drawing it, and then starts UiUpdateTask(this, 0) on a new
     * thread.
     */
    fun showPremiumPanel() {
        if (binding.blurView.visibility == View.VISIBLE) {
            return
        }
        binding.blurView.visibility = View.INVISIBLE
        Thread(UiUpdateTask(this, 0)).start()
    }

    /**
     * Sets up ads. It tags under-age requests, initializes the SDK, adds an adaptive banner sized
     * to the container, requests the main interstitial, and schedules UiUpdateTask(this, 1) seven
     * seconds later. Each call adds another AdView to adContainer. It is called from
     * requestConsent, startWithoutIntro, showPanel and checkConsentAndShowAds.
     */
    fun initMobileAds() {
        // Skip ad setup when ads are disabled
        if (adsDisabled) return
        // Tag requests for users under the age of consent
        if (getPrefFloat("underage") == 1f) {
            // The request configuration is set before initialize and before any load, so the
            // under-age tag applies to every request made below.
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                    .build()
            )
        }
        // InitCompleteListener receives the SDK's initialization status. The banner and
        // interstitial requests below are sent without waiting for it.
        MobileAds.initialize(this, InitCompleteListener())

        val adView = AdView(this)
        binding.adContainer.addView(adView)
        // Calculate ad size based on screen width for responsive banner
        val display: Display = windowManager.defaultDisplay
        // getMetrics fills outMetrics with the display size in pixels and its density, which turn
        // pixels into dp below.
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.adContainer.width.toFloat()
        // A container that has not been laid out yet reports width 0, so the screen width is used
        // instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Example: 1080 px at density 2.75 gives 1080 / 2.75 ≈ 392.7, and toInt truncates it to
        // 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        // The anchored adaptive size chooses a banner height for that width in the current
        // orientation. The size and the ad unit id must both be set before loadAd.
        val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        adView.setAdSize(adSize)
        adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
        val adRequest = AdRequest.Builder().build()

        adView.loadAd(adRequest)
        // adActionButton is wired only here, so it gets its MainClickListener (number 8) only once
        // ads are actually set up.
        binding.adActionButton.setOnClickListener(MainClickListener(this, 8))
        // Request new ad
        var adRequestNew: AdRequest = AdRequest.Builder().build()
        // A second interstitial request, separate from the splash one, with its result going to
        // InterstitialLoadCallback(this, 2).
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequestNew,
            InterstitialLoadCallback(this, 2))
        // Handler() with no argument uses the calling thread's looper, so this method must run on
        // a thread that has one, such as the main thread. The task runs 7000 ms later.
        Handler().postDelayed(
            UiUpdateTask(this, 1), 7000)

    }

    /**
     * Turns a JSON array into AppItem rows and shows them in a three-column grid. The JSONArray
     * constructor throws JSONException for text that is not an array, and getString throws for a
     * missing required key, so one bad entry stops the whole method before any adapter is set.
     */
    fun loadAppGrid(appsData: String) {
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the
        // adapter's contents, so changes to the items do not force the view itself to be measured
        // again.
        binding.appsRecycler.setHasFixedSize(true)
        binding.appsRecycler.layoutManager = GridLayoutManager(this, 3)
        val modelList = ArrayList<AppItem>()
        val array = JSONArray(appsData)
        for (i in 0 until array.length()) {
            val model = AppItem()
            model.title = null
            model.image = null
            model.bitlyLink = null
            model.appId = null
            model.imgLink = null
            // getJSONObject(i) is called again for each key, and each call returns the same entry,
            // so all four reads come from one object.
            val title = array.getJSONObject(i).getString("title")
            val image = array.getJSONObject(i).getString("image")
            val bitlink = array.getJSONObject(i).getString("BitlyLink")
            val packageId = array.getJSONObject(i).getString("appId")
            // Use "" as fallback when imglink not available in JSON
            var imageLink = ""
            // imglink is the only optional key. When it is missing, getString throws, the catch
            // ignores it and the empty default stays.
            try {
                imageLink = array.getJSONObject(i).getString("imglink")
            } catch (ignored: Exception) {
            }
            model.title = title
            model.image = image
            model.bitlyLink = bitlink
            model.appId = packageId
            model.imgLink = imageLink
            // Entries whose appId equals this app's package name string are left out. Every
            // bundled list in toggleAppsPanel contains such an entry.
            if (packageId != "britetro.fasesluna.calendariolunar") modelList.add(model)
        }
        // The adapter is built with 1, and then its context, activity and items are assigned as
        // properties before it is attached to the grid and kept in appListAdapter.
        val adapter = AnimContext(1)
        adapter.context = this
        adapter.activity = this
        adapter.items = modelList
        appListAdapter = adapter
        binding.appsRecycler.adapter = adapter
        appListAdapter?.notifyDataSetChanged()
    }


    /**
     * Localizes the exit prompt texts once per activity, guarded by exitTextsSet. On every call it
     * then either starts a native ad load or keeps the native ad container hidden when ads are
     * off.
     */
    fun setupExitDialog() {
        if (!exitTextsSet) {
            exitTextsSet = true
            // The code is lowercased and tested with startsWith, and the first matching branch
            // wins, in the order es, pt, fr, de, it, pl. Any other language gets the English
            // texts.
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
            // The container is hidden before every load. The ad request below starts on each call
            // while ads are on, whether or not the texts were already set.
            binding.nativeAdContainer.visibility = View.GONE
            val builder = AdLoader.Builder(
                this@MainActivity,
                "ca-app-pub-0000000000000000/0000000000"
            )
            // ConsentAdCallback(this, 0) is registered as the native-ad handler and AdLoadListener
            // receives the load events. build() creates the loader and loadAd sends one request.
            builder.forNativeAd(ConsentAdCallback(this@MainActivity, 0)).withAdListener(AdLoadListener(this@MainActivity)).build()
                .loadAd(AdRequest.Builder().build())
        } else {
            try {
                binding.nativeAdContainer.visibility = View.GONE
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called with the picked star count, from 1 to 5. It resets all five backgrounds, fills stars
     * 1 to rating, stores the count, and makes the confirm button active. rating must not exceed
     * the size of stars, which is five.
     */
    fun selectRating(rating: Int) {
        addAnimToBtn(binding.confirmButton)

        val scaleAnim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.ad_purchase_scale)

        binding.confirmButton.startAnimation(scaleAnim)
        // Reset all backgrounds
        binding.star1.setBackgroundResource(R.drawable.moon_bg)
        binding.star2.setBackgroundResource(R.drawable.moon_bg)
        binding.star3.setBackgroundResource(R.drawable.moon_bg)
        binding.star4.setBackgroundResource(R.drawable.moon_bg)
        binding.star5.setBackgroundResource(R.drawable.moon_bg)

        // Marks the picked star and the ones before it
        for (i in rating - 1 downTo 0) {
            stars!![i].setBackgroundResource(R.drawable.moon_before)
        }

        // this.rating names the field, because the parameter has the same name. The confirm
        // listener (MainClickListener 9) is set again on every pick, replacing the previous one.
        this.rating = rating
        // Full opacity marks the confirm button as active once a rating is picked.
        binding.confirmButton.alpha = 1f
        binding.confirmButton.setOnClickListener(MainClickListener(this@MainActivity, 9))
    }

    /**
     * The value comes before the key, the reverse of putFloat. apply() writes to disk in the
     * background, but the in-memory preferences change at once, so an immediate getPrefFloat for
     * the same key already returns the new value.
     */
    fun saveFloat(value: Float, key: String) {
        val editor = getSharedPreferences("PREFERENCE_NAME", MODE_PRIVATE).edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    /**
     * true enables the horoscope item and shows the schedule item immediately. The ?. calls make
     * that branch do nothing when the menu is not yet stored or does not contain the id. false
     * leaves the items alone here and defers to UiUpdateTask(this, 2).
     */
    fun updateMenuItems(enabled: Boolean) {
        if (enabled) {
            // Enable and show the menu items
            menu?.findItem(R.id.horoscope_item)?.setEnabled(true)
            menu?.findItem(R.id.schedule_item)?.setVisible(true)
        } else {
            // Otherwise post the update to the main thread after 200 ms
            Handler(Looper.getMainLooper()).postDelayed(UiUpdateTask(this@MainActivity, 2), 200L)
        }
    }

    /**
     * The main-thread handler is passed into DispatchRunnable along with this activity. post runs
     * the runnable on a later pass of the main loop, even when this method is itself called on the
     * main thread.
     */
    fun postOnMainThread() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(DispatchRunnable(this@MainActivity, handler, 0))
    }

    /**
     * Shows a restart notice, localized by exact language code with English as the default, and
     * does nothing when ads are disabled. setCancelable(false) means the back key and taps outside
     * do not close it, so the button with DismissClickListener(0) is the only way out.
     */
    fun showChangesSavedDialog() {
        if (adsDisabled) return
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


    /**
     * Sets up the screen. It builds the binding, creates billing with its listeners, starts the
     * splash and loading spinners, defers the consent request until the window is attached, and
     * sets up the notification channel and the daily alarm.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The arguments are positional, so their order must match ActivityBinding's constructor
        // exactly. findViewById returns null for an id that is not in activity_main, and passing
        // that null to a non-null parameter throws NullPointerException here.
        binding = ActivityBinding(
            findViewById<RelativeLayout>(R.id.root_layout),
            findViewById<LinearLayout>(R.id.top_linear_layout),
            findViewById<RelativeLayout>(R.id.top_relative_layout),
            findViewById<TextView>(R.id.title_text),
            findViewById<ImageView>(R.id.icon_image),
            findViewById<RelativeLayout>(R.id.content_relative_layout),
            findViewById<Button>(R.id.primary_button),
            findViewById<LinearLayout>(R.id.bottom_linear_layout),
            findViewById<BlurView>(R.id.blur_view),
            findViewById<TextView>(R.id.subtitle_text),
            findViewById<Button>(R.id.secondary_button),
            findViewById<RelativeLayout>(R.id.header_relative_layout),
            findViewById<LinearLayout>(R.id.header_linear_layout),
            findViewById<RelativeLayout>(R.id.footer_relative_layout),
            findViewById<LinearLayout>(R.id.footer_linear_layout),
            findViewById<LinearLayout>(R.id.content_linear_layout),
            findViewById<RotateLoading>(R.id.loading_indicator),
            findViewById<TextView>(R.id.date_text),
            findViewById<TextView>(R.id.phase_text),
            findViewById<Button>(R.id.share_button),
            findViewById<TextView>(R.id.moon_text),
            findViewById<SnowfallView>(R.id.snowfall_view),
            findViewById<RelativeLayout>(R.id.stars_relative_layout),
            findViewById<LinearLayout>(R.id.stars_linear_layout),
            findViewById<TextView>(R.id.summary_text),
            findViewById<Button>(R.id.close_button),
            findViewById<Button>(R.id.back_button),
            findViewById<Button>(R.id.next_button),
            findViewById<ImageView>(R.id.moon_image),
            findViewById<RelativeLayout>(R.id.ad_relative_layout),
            findViewById<LinearLayout>(R.id.ad_linear_layout),
            findViewById<TextView>(R.id.ad_text),
            findViewById<RecyclerView>(R.id.recycler_view),
            findViewById<RelativeLayout>(R.id.list_relative_layout),
            findViewById<TemplateView>(R.id.native_ad_view),
            findViewById<TextView>(R.id.sign_text),
            findViewById<TextView>(R.id.day_text),
            findViewById<TextView>(R.id.date_label_text),
            findViewById<LinearLayout>(R.id.info_linear_layout),
            findViewById<ImageView>(R.id.zodiac_image),
            findViewById<RotateLoading>(R.id.loading_indicator_one),
            findViewById<RotateLoading>(R.id.loading_indicator_two),
            findViewById<CardView>(R.id.first_card),
            findViewById<CardView>(R.id.second_card),
            findViewById<CardView>(R.id.third_card),
            findViewById<CardView>(R.id.fourth_card),
            findViewById<TextView>(R.id.title_label_text),
            findViewById<TextView>(R.id.subtitle_label_text),
            findViewById<CardView>(R.id.fifth_card),
            findViewById<CardView>(R.id.sixth_card),
            findViewById<LinearLayout>(R.id.extra_linear_layout),
            findViewById<RelativeLayout>(R.id.extra_relative_layout),
            findViewById<ImageButton>(R.id.first_image_button),
            findViewById<ImageButton>(R.id.second_image_button),
            findViewById<ImageButton>(R.id.third_image_button),
            findViewById<ImageButton>(R.id.fourth_image_button),
            findViewById<ImageButton>(R.id.fifth_image_button),
            findViewById<AnimatedStarsView>(R.id.stars_view_one),
            findViewById<AnimatedStarsView>(R.id.stars_view_two),
            findViewById<LinearLayout>(R.id.bottom_info_layout),
            findViewById<TextView>(R.id.footer_text),
            findViewById<Button>(R.id.action_button),
            findViewById<Button>(R.id.ad_action_button),
            findViewById<LinearLayout>(R.id.ad_container),
            findViewById<RelativeLayout>(R.id.ads_loading_view),
            findViewById<TextView>(R.id.app_name_text),
            findViewById<ImageView>(R.id.apps_button),
            findViewById<RelativeLayout>(R.id.apps_panel),
            findViewById<RecyclerView>(R.id.apps_recycler),
            findViewById<Button>(R.id.confirm_button),
            findViewById<Button>(R.id.consent_button),
            findViewById<ImageView>(R.id.consent_icon),
            findViewById<RelativeLayout>(R.id.consent_layout),
            findViewById<RotateLoading>(R.id.consent_progress),
            findViewById<RelativeLayout>(R.id.content_panel),
            findViewById<TextView>(R.id.description_text),
            findViewById<TextView>(R.id.exit_no_text),
            findViewById<RotateLoading>(R.id.exit_progress),
            findViewById<TextView>(R.id.exit_title_text),
            findViewById<TextView>(R.id.exit_yes_text),
            findViewById<LinearLayout>(R.id.footer_view),
            findViewById<Button>(R.id.later_button),
            findViewById<RotateLoading>(R.id.loading_view),
            findViewById<TextView>(R.id.message_text),
            findViewById<RelativeLayout>(R.id.native_ad_card),
            findViewById<RelativeLayout>(R.id.native_ad_close_button),
            findViewById<RelativeLayout>(R.id.native_ad_container),
            findViewById<RelativeLayout>(R.id.native_ad_continue_button),
            findViewById<RelativeLayout>(R.id.native_ad_panel),
            findViewById<TextView>(R.id.no_consent_text),
            findViewById<RelativeLayout>(R.id.notice_panel),
            findViewById<RelativeLayout>(R.id.options_panel),
            findViewById<RelativeLayout>(R.id.overlay_background),
            findViewById<Button>(R.id.privacy_button),
            findViewById<RelativeLayout>(R.id.promo_view),
            findViewById<Button>(R.id.rate_button),
            findViewById<RelativeLayout>(R.id.rate_overlay),
            findViewById<RelativeLayout>(R.id.rate_panel),
            findViewById<Button>(R.id.reload_button),
            findViewById<Button>(R.id.retry_button),
            findViewById<Button>(R.id.second_panel_button),
            findViewById<ImageButton>(R.id.share_button_0),
            findViewById<ImageButton>(R.id.share_button_1),
            findViewById<ImageButton>(R.id.share_button_2),
            findViewById<ImageButton>(R.id.share_button_3),
            findViewById<ImageButton>(R.id.share_button_4),
            findViewById<ImageButton>(R.id.share_button_5),
            findViewById<ImageButton>(R.id.share_close_button),
            findViewById<RelativeLayout>(R.id.share_content),
            findViewById<TextView>(R.id.share_description),
            findViewById<RelativeLayout>(R.id.share_panel),
            findViewById<RelativeLayout>(R.id.share_panel_content),
            findViewById<TextView>(R.id.share_title),
            findViewById<RotateLoading>(R.id.splash_progress),
            findViewById<ShimmerFrameLayout>(R.id.splash_shimmer),
            findViewById<RelativeLayout>(R.id.splash_view),
            findViewById<ImageButton>(R.id.star_1),
            findViewById<ImageButton>(R.id.star_2),
            findViewById<ImageButton>(R.id.star_3),
            findViewById<ImageButton>(R.id.star_4),
            findViewById<ImageButton>(R.id.star_5),
            findViewById<RelativeLayout>(R.id.start_screen),
            findViewById<Button>(R.id.third_panel_button),
            findViewById<LinearLayout>(R.id.title_group),
            findViewById<KonfettiView>(R.id.confetti_view)
        )
        language = Locale.getDefault().language
        billingClient = BillingClientWrapper(this, listOf(premiumProductId))
        // Ref.BooleanRef is a mutable box whose element starts as false. ActivityState receives it
        // as its flag holder together with this activity.
        billingClient!!.addStateListener(ActivityState(this, Ref.BooleanRef()))
        // Only a purchase that the connector reports removes the ads; the panel and banner follow
        billingClient!!.addPurchaseListener(PurchaseListener {
            adsDisabled = true
            // adsDisabled is set before the UI task is posted, so UiUpdateTask(this, 3) already
            // sees ads as off. runOnUiThread runs the task at once when already on the main
            // thread, and otherwise posts it there.
            runOnUiThread(UiUpdateTask(this, 3))
        })
        // Started here and stopped elsewhere: the shimmer and splashProgress in finishSplash, and
        // loadingView in hideLoadingAndEnableButton.
        binding.splashShimmer.startShimmer()
        binding.splashProgress.start()
        binding.loadingView.start()
        // Asked once the window is attached, when the options menu that the answer updates exists
        window.decorView.post { requestConsent(true) }
        // The daily moon notification: its channel, and the alarm MemoBroadcast then sets again
        // each day. The first alarm is the next 9:20, today's if it is still ahead, as an alarm in
        // the past would fire at once on every start.
        if (Build.VERSION.SDK_INT >= 26) {
            // Notification channels exist only from API 26, hence the version check. Calling
            // createNotificationChannel again with an existing channel id does not create a second
            // channel, so running this on every start keeps a single channel.
            val channel = NotificationChannels.createLunaChannel()
            NotificationChannels.setChannelDescription(channel)
            NotificationChannels.hideBadge(channel)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 9)
        cal.set(Calendar.MINUTE, 20)
        // Only the hour and minute are set, so seconds and milliseconds keep their current values.
        // Example: started at 10:00, today's 9:20 has passed, so a day is added and the first
        // alarm is tomorrow at 9:20. Started at 08:00, it is today at 9:20.
        if (cal.timeInMillis <= System.currentTimeMillis()) cal.add(Calendar.DATE, 1)
        // The same request code 0 and the same explicit intent give a matching PendingIntent on
        // every start, so setInexactRepeating replaces the earlier alarm instead of adding
        // another. FLAG_IMMUTABLE is required for PendingIntents from API 31 on. Inexact repeating
        // lets the system move the delivery time.
        val pendingIntent = PendingIntent.getBroadcast(this, 0, Intent(this, MemoBroadcast::class.java), PendingIntent.FLAG_IMMUTABLE)
        (getSystemService(ALARM_SERVICE) as AlarmManager).setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    override fun onBackPressed() {
        // With the apps panel closed, the navigation host (defaultNavHost) goes back from the
        // credits screen first; its callback is on only while there is a screen to go back to.
        if (binding.appsPanel.visibility != View.VISIBLE && onBackPressedDispatcher.hasEnabledCallbacks()) return super.onBackPressed()
        // In every other case the back key does not leave the screen here. showNativeAdPanel
        // either closes the open apps panel or shows nativeAdPanel.
        showNativeAdPanel()
    }

    /**
     * Only starts the ads, through initMobileAds.
     */
    fun startWithoutIntro() {
        initMobileAds()
    }

    /**
     * Makes the options panel visible before the ad setup starts.
     */
    fun showPanel() {
        binding.optionsPanel.visibility = View.VISIBLE
        initMobileAds()
    }

    /**
     * Stores the menu so updateMenuItems can reach its items later. Returning true displays the
     * menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_actions, menu)
        this.menu = menu
        return true
    }

    /**
     * Handles each toolbar action and then always returns super's result, including for the ids
     * handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // action with ID schedule
            R.id.schedule_item -> {
                // The schedule item toggles: it shows the premium panel when it is not visible,
                // and hides the premium panel otherwise. Both INVISIBLE and GONE count as not
                // visible.
                if (binding.blurView.visibility != View.VISIBLE) {
                    // showPremiumPanel checks blurView's visibility again itself, so the test here
                    // and its own early return agree.
                    showPremiumPanel()
                } else {
                    hidePremiumPanel()
                }
            }

            // action with ID horoscope
            R.id.horoscope_item -> {
                // The same method the back key uses to close the panel, so this menu item both
                // opens and closes the apps panel.
                toggleAppsPanel()
            }
             // action with ID help
            R.id.help_item -> {
                // Navigates to the destination whose id equals R.id.help_item in the graph of
                // nav_host_fragment. navigate throws IllegalArgumentException when the current
                // graph has no destination with that id.
                findNavController(R.id.nav_host_fragment)
                    .navigate(R.id.help_item)
            }

            // action with ID share
            R.id.share_item -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareMessage))
                // createChooser always shows the picker, even when a default app for plain text is
                // set.
                startActivity(Intent.createChooser(intent, getString(R.string.share)))
            }
            
            // action with ID rate
            R.id.rate_item -> {
                // A market: URI with this app's packageName opens its store listing in an app that
                // handles that scheme.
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
                // The try covers building and showing either dialog. Any exception is dropped, and
                // the method goes on to return super's result.
                try {
                    // With ads on, the dialog leads to the privacy options form. With ads off, an
                    // information dialog with a single button explains that no settings need
                    // changing.
                    if (!adsDisabled) {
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
                                    // The form's completion callback is an empty lambda, so any
                                    // error the form reports is ignored.
                                    UserMessagingPlatform.showPrivacyOptionsForm(this@MainActivity) { _ -> }
                                }
                                setNegativeButton(negative) { d, _ -> d.dismiss() }
                                // setCancelable(false) leaves the two buttons as the only ways to
                                // close the dialog.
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
                                // Not cancellable either, so "Understood" is the only way to
                                // dismiss it.
                                setCancelable(false)
                            }.show()
                    }
                } catch (e: Exception) {
                    // Handle error silently
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * When sharePanelPending is set, shows the one-time share panel. It fills the share text,
     * title and description for the device language, appends the link, animates the notice panel
     * in, and wires the close button and the six share targets.
     */
    public override fun onResume() {
        super.onResume()
        // sharePanelPending is cleared before anything else, so the share panel logic runs at most
        // once per time the flag is set.
        if (sharePanelPending) {
            sharePanelPending = false
            // The share panel is shown only once
            if (getPrefFloat("hasSharedApp") != 1f) {
                // hasSharedApp is saved before the panel even appears, so the panel shows at most
                // once on this install, whether or not the user actually shares.
                saveFloat(1f, "hasSharedApp")
                val currentLanguage = Locale.getDefault().language
                // The ObjectRef is a single mutable holder that all six ShareClickListeners
                // receive, so every target sends exactly the same text.
                val shareInfo = Ref.ObjectRef<String>()
                // Each of these three switches matches the exact language code, and any code not
                // listed gets English.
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

                // The link is appended after the language switch, so every language gets it, with
                // a space before it.
                shareInfo.element += " http://app-link.example/calendar"
                binding.noticePanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_panel))
                binding.noticePanel.visibility = View.VISIBLE
                binding.shareContent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in))

                // The close button gets MainClickListener number 6. Each share target below gets a
                // ShareClickListener with this activity, the language code, the shared text holder
                // and its own index from 0 to 5.
                binding.shareCloseButton.setOnClickListener(MainClickListener(this, 6))

                addAnimToShareTarget(binding.shareCloseButton)

                addAnimToShareTarget(binding.shareButton0)
                addAnimToShareTarget(binding.shareButton1)
                addAnimToShareTarget(binding.shareButton2)
                addAnimToShareTarget(binding.shareButton3)
                addAnimToShareTarget(binding.shareButton4)
                addAnimToShareTarget(binding.shareButton5)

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
        // "Opened" is written before super, so it is in the saved bundle. onCreate in this class
        // does not read any key from savedInstanceState.
        outState.putBoolean("Opened", true)
        super.onSaveInstanceState(outState)
    }

    public override fun onStart() {
        super.onStart()

        // Both star animations start when the activity becomes visible.
        binding.starsViewOne.onStart()

        binding.starsViewTwo.onStart()
    }

    public override fun onStop() {
        super.onStop()

        binding.starsViewTwo.onStop()
    }

    /**
     * Decides from the IAB TCF strings in default SharedPreferences whether ads may be served.
     * With enough consent, or with ads already off, it hides the consent layout and moves on to
     * ads or to the end of the splash. Otherwise it starts a ConfigFetchTask thread and a
     * four-second ActionRunnable that share one BooleanRef.
     */
    fun checkConsentAndShowAds() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        // Each TCF string is a run of '0' and '1' characters, where position n stands for purpose
        // or vendor n. A missing key reads as "", which makes every isFlagEnabled check on it
        // false.
        val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "")
        val vendorConsents = prefs.getString("IABTCF_VendorConsents", "")
        val vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "")
        val purposeLegitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "")

        // Consent and legitimate interest given to vendor 755
        val hasVendorConsent = isFlagEnabled(755, vendorConsents)
        val hasVendorLegitimateInterest = isFlagEnabled(755, vendorLegitimateInterests)

        // Example: purposeConsents "1011" has '1' at positions 1, 3 and 4, so together with vendor
        // consent this is true. "1001" fails at position 3, and "" fails all three.
        val hasConsentForMainAds = arrayListOf(1, 3, 4).all { isFlagEnabled(it, purposeConsents!!) } && hasVendorConsent
        // Each of these purposes needs legitimate interest or consent, together with the vendor's
        val hasConsentOrLegitimateInterest = hasConsentForMainAds && arrayListOf(2, 7, 9, 10).all {
            (isFlagEnabled(it, purposeLegitimateInterests!!) && hasVendorLegitimateInterest) ||
                (isFlagEnabled(it, purposeConsents!!) && hasVendorConsent)
        }

        // Example: purposeConsents "1011" plus purposeLegitimateInterests "0100001011" with vendor
        // legitimate interest passes, because positions 2, 7, 9 and 10 are '1' in the second
        // string. When adsDisabled is true this branch is skipped whatever the consent, and the
        // method goes straight to hiding the consent layout.
        if (!hasConsentOrLegitimateInterest && !adsDisabled) {
            // The runnable is posted after 4 s while the fetch runs on its own thread
            val adState = Ref.BooleanRef()
            val mainHandler = Handler(Looper.getMainLooper())
            val timeoutRunnable = ActionRunnable(adState, this, 0)

            mainHandler.postDelayed(timeoutRunnable, 4000L)

            val configThread = Thread(ConfigFetchTask(mainHandler, timeoutRunnable, this, adState))

            configThread.start()
            // Returns before the consent layout is hidden, so neither initMobileAds nor
            // finishSplash runs from this path.
            return
        }

        binding.consentLayout.visibility = View.GONE

        // The start screen's visibility picks the next step. When it is visible the ads start now.
        // Otherwise the splash ends, and finishSplash requests its own interstitial when ads are
        // on.
        if (binding.startScreen.visibility == View.VISIBLE) initMobileAds() else finishSplash()
    }

    /**
     * Reached from the back key. An open apps panel is closed instead. Otherwise, if nativeAdPanel
     * is not already showing, it places the native ad or hides the ad view, animates the panel in,
     * and wires the close button (MainClickListener 7) and the continue button.
     */
    fun showNativeAdPanel() {
        if (binding.appsPanel.visibility == View.VISIBLE) {
            toggleAppsPanel()
            return
        }
        // Skipped while the panel is already VISIBLE, so pressing back again does not restart the
        // animations or rebuild the listeners.
        if (binding.nativeAdPanel.visibility != View.VISIBLE) {
            addAnimToBtn(binding.nativeAdContinueButton)
            addAnimToBtn(binding.nativeAdCloseButton)

            val adState = Ref.BooleanRef()
            // nativeAd is a mutable field, so Kotlin cannot smart-cast it after a null check.
            // Copying it to a local val keeps the non-null cast valid when it is used.
            val localNativeAd = nativeAd
            if (localNativeAd != null && !adsDisabled) {
                adState.element = true
                binding.nativeAdView.setNativeAd(localNativeAd)
            } else {
                binding.nativeAdView.visibility = View.GONE
            }

            binding.nativeAdPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_panel))
            binding.nativeAdCard.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in))

            binding.nativeAdPanel.visibility = View.VISIBLE
            binding.nativeAdCloseButton.setOnClickListener(MainClickListener(this, 7))

            // adState records whether an ad was placed, true only in the branch above, and it goes
            // to ActionClickListener with index 0.
            binding.nativeAdContinueButton.setOnClickListener(ActionClickListener(this, adState, 0))
        }
    }

    /**
     * Hiding the loading view, stopping it and restoring full alpha together return the Retry
     * button to its normal enabled look.
     */
    fun hideLoadingAndEnableButton() {
        // loadingView is the spinner started in onCreate. stop() ends its animation in addition to
        // hiding it.
        binding.loadingView.visibility = View.GONE
        binding.loadingView.stop()

        binding.retryButton.isEnabled = true

        binding.retryButton.alpha = 1.0f
    }

    /**
     * Looks up a drawable by its resource name at run time. It returns 0 when no drawable has that
     * name, so 0 means not found.
     */
    fun getDrawableId(image: String): Int {
        return resources.getIdentifier(image, "drawable", packageName)
    }

    fun getStringResource(name: String): String {
        return try {
            // getIdentifier returns 0 for an unknown name, and getString(0) throws
            // Resources.NotFoundException, which the catch turns into "".
            resources.getString(resources.getIdentifier(name, "string", packageName))
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Opens the apps panel when it is not VISIBLE and closes it otherwise. Opening hides the
     * action bar, wires appsButton (MainClickListener 16), slides the panel in, starts a
     * UiUpdateTask(this, 5) thread while appsJson is still "", chooses the list text, and builds
     * the grid only on the first open.
     */
    fun toggleAppsPanel() {
        if (binding.appsPanel.visibility != View.VISIBLE) {
            // supportActionBar!! requires an action bar, as finishSplash does. The close branch
            // shows it again.
            supportActionBar!!.hide()
            binding.appsButton.setOnClickListener(MainClickListener(this, 16))
            addAnimToBtn(binding.appsButton)
            val slideDown = AnimationUtils.loadAnimation(this,
                R.anim.slide_in_bottom
            )
            // 400 ms replaces the duration defined in slide_in_bottom.
            slideDown.setDuration(400)
            binding.appsPanel.startAnimation(slideDown)
            binding.appsPanel.visibility = View.VISIBLE
            if (appsJson == "") {
                // The thread runs alongside this method, and the choice of list just below reads
                // appsJson right after the thread is started.
                Thread(UiUpdateTask(this, 5)).start()
            }

            // Inserted through string templates as the first entry of every bundled list in place
            // of a literal value.
            val licorne3d =
                "http://bit.ly/newtarotapp"
            // A loaded list is used as is; otherwise the bundled list for the device language
            val listApp = if (appsJson != "" && appsJson != "error") {
                appsJson
            } else {
                // The lowercased code is tested by prefix in the order pt, fr, de, it, pl, es, and
                // any other language gets the English list. Every bundled list contains an entry
                // with this app's own appId, which loadAppGrid leaves out.
                val locale = Locale.getDefault().language.lowercase(Locale.getDefault())
                when {
                    // The pieces joined with + form one JSON array string. A missing comma or
                    // quote between pieces surfaces only as a JSONException in loadAppGrid, when
                    // the grid is first built.
                    locale.startsWith("pt") ->{
                        "[" +
                                "{\"title\":\"Tarot Original\",\"image\":\"original\",\"BitlyLink\":\"$licorne3d\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"},"+
                                "{\"title\":\"Biscoito Fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"},"+
                                "{\"title\":\"Bola de Cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"},"+
                                "{\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"},"+
                                "{\"title\":\"Tarot de Anjos\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"},"+
                                "{\"title\":\"Tarot cigano\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"},"+
                                "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"hechizos.wicca.calendariowicca\"},"+
                                "{\"title\":\"Tarot do amor\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"},"+
                                "{\"title\":\"Biscoito da Fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"},"+
                                "{\"title\":\"Leitura à mão\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},"+
                                "{\"title\":\"Magic Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                                "{\"title\":\"Comunidade Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},"+
                                "{\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"},"+
                                "{\"title\":\"Horóscopo Diário\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"},"+
                                "{\"title\":\"Calendário Lunar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/britetro\",\"appId\":\"britetro.fasesluna.calendariolunar\"},"+
                                "{\"title\":\"Quiromancia 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                                "{\"title\":\"Trevo da Sorte\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"},"+
                                "{\"title\":\"Ferradura Sorte\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},"+
                                "{\"title\":\"Tarot espanhol\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"},"+
                                "{\"title\":\"Tarot egípcio\",\"image\":\"egipcionew\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"},"+
                                "{\"title\":\"Magia Branca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"},"+
                                "{\"title\":\"Bola de Cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"},"+
                                "{\"title\":\"Calculadora do amor\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"},"+
                                "{\"title\":\"Tarotista\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"},"+
                                "{\"title\":\"Divinação de dedos\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"},"+
                                "{\"title\":\"Pêndulo Vidência\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"},"+
                                "{\"title\":\"Vidente\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"},"+
                                "{\"title\":\"Espelho Mágico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"},"+
                                "{\"title\":\"Cigana Vidente\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"},"+
                                "{\"title\":\"Adivinhação Rúnica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                                "{\"title\":\"Runas de Bruxas\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                                "{\"title\":\"Tarot Bruxas\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"},"+
                                "{\"title\":\"Tarot Preto\",\"image\":\"negro1\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},"+
                                "{\"title\":\"I Ching Adivinhação\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},"+
                                "{\"title\":\"Tarot das Deusas\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"},"+
                                "{\"title\":\"Adivinhação Runes\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"},"+
                                "{\"title\":\"Tarot de fada\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"},"+
                                "{\"title\":\"Tarô Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"},"+
                                "{\"title\":\"Tarot de Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"},"+
                                "{\"title\":\"Tarô de trabalho\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"},"+
                                "{\"title\":\"Tarot Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"},"+
                                "{\"title\":\"Pedras Preciosas\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"},"+
                                "{\"title\":\"Feitiços Magia Negra\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"},"+
                                "{\"title\":\"Plantas medicinais\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"},"+
                                "{\"title\":\"Ondas Binaurais\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"}," +
                                "{\"title\":\"Sons Relaxantes\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"}," +

                            "{\"title\":\"Significado Sonhos\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"},"+
                                "{\"title\":\"Significado Nomes\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"},"+
                                "{\"title\":\"Calculadora do amor\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}"+
                                "]"
                    }
                    // Entries here are separated by a comma and a space, and JSON ignores
                    // whitespace between elements, so they parse the same as the tighter lists.
                    locale.startsWith("fr") ->{
                        "[" +
                                "{\"title\":\"Tarot original\",\"image\":\"original\",\"BitlyLink\":\"$licorne3d\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}, {\"title\":\"Biscuit chinois 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, {\"title\":\"Boule de cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, {\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"}, {\"title\":\"Tarot des Anges\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"}, {\"title\":\"Tarot tzigane\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"}, {\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"hechizos.wicca.calendariowicca\"},"+
                                "{\"title\":\"Tarot de l'amour\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, {\"title\":\"Biscuit chinois\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, {\"title\":\"Lecture des paumes\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},"+
                                "{\"title\":\"Tarot Magique\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                                "{\"title\":\"Communauté Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}, "+
                                 "{\"title\":\"Numérologie\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, {\"title\":\"Horoscope du jour\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, {\"title\":\"Calendrier lunaire\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/britetro\",\"appId\":\"britetro.fasesluna.calendariolunar\"}, {\"title\":\"Chiromancie 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                                "{\"title\":\"Trèfle chanceux\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, {\"title\":\"Fer à cheval chanceux\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}, "+
                                " {\"title\":\"Tarot espagnol\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"}, "+
                                "{\"title\":\"Tarot égyptien\",\"image\":\"egipcionew\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"}, {\"title\":\"Sorts Magie Blanche\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, {\"title\":\"Boule de cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, {\"title\":\"Calculatrice d'amour\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, {\"title\":\"Voyant 3D\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}, {\"title\":\"Divination des doigts\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, "+
                                "{\"title\":\"Pendule du voyant\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, {\"title\":\"Zoltar\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, {\"title\":\"Miroir magique\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, "+
                                "{\"title\":\"Voyant gitan\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, {\"title\":\"Divination runique 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                                "{\"title\":\"Runes de Sorcières\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Sorcières du Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"}, "+
                                "{\"title\":\"Tarot noir\",\"image\":\"negro1\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}, {\"title\":\"Divination I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},"+
                                "{\"title\":\"Déesses du Tarot\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"}, {\"title\":\"Divination runique\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, "+
                                "{\"title\":\"Tarot des fées\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, "+
                                "{\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}, "+
                                "{\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"}, "+
                                "{\"title\":\"Tarot du travail\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"}, {\"title\":\"Tarot de Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"}, "+
                                "{\"title\":\"Pierres et attributions\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, "+
                                "{\"title\":\"Sorts de magie noire\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, {\"title\":\"Plantes médicinales\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, {\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                                "{\"title\":\"Sons relaxants\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                                    "{\"title\":\"Signification des rêves\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, "+
                                "{\"title\":\"Signification des noms\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, "+
                                    "{\"title\":\"Calculatrice d'amour\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}"+                                "]"
                    }
                    // Some titles here keep a trailing space inside the quotes, and the text is
                    // shown exactly as written.
                    locale.startsWith("de") ->{
                        "[" +
                                "{\"title\":\"Tarot\",\"image\":\"original\",\"BitlyLink\":\"$licorne3d\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}, {\"title\":\"3D Glückskeks\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, {\"title\":\"3D-Kristallkugel\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, {\"title\":\"3D-Tarot\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"}, {\"title\":\"Engel Tarot\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"}, {\"title\":\"Zigeuner-Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"}, {\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"hechizos.wicca.calendariowicca\"},"+
                                    "{\"title\":\"Liebes-Tarot\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, {\"title\":\"Glückskeks\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, {\"title\":\"Handlesen\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},"+
                                    "{\"title\":\"Magisches Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                                    "{\"title\":\"Wicca-Gemeinschaft\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},{\"title\":\"Numerologie\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, {\"title\":\"Tageshoroskop\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, {\"title\":\"Mondkalender\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/britetro\",\"appId\":\"britetro.fasesluna.calendariolunar\"}, {\"title\":\"3D-Handlesen\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                                    "{\"title\":\"Glücksklee\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, {\"title\":\"Hufeisen\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}, "+
                                    " {\"title\":\"Tarot Spanisch \",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"}, "+
                                    "{\"title\":\"Ägyptisches Tarot\",\"image\":\"egipcionew\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"}, {\"title\":\"Weißmagische Zaubersprüche\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, {\"title\":\"Kristallkugel\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, {\"title\":\"Liebes-Rechner\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, {\"title\":\"Tarot-Leser\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}, {\"title\":\"Wahrsagerei Fingerabdruck\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, "+
                                    "{\"title\":\"Seher Pendel\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, {\"title\":\"Wahrsagerin\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, {\"title\":\"Magischer Spiegel\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, "+
                                    "{\"title\":\"Zigeuner-Wahrsagerin\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, {\"title\":\"3D Runen Weissagung\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                                    "{\"title\":\"Hexen Runen\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Hexen Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"}, "+
                                    "{\"title\":\"Schwarzes Tarot\",\"image\":\"negro1\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},{\"title\":\"I Ching Weissagung\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"}, "+
                                    "{\"title\":\"Tarot Göttinnen\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"}, {\"title\":\"Runen Weissagung\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, "+
                                    "{\"title\":\"Feen-Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, "+
                                    "{\"title\":\"Feng-Shui-Tarot\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}, "+
                                    "{\"title\":\"Lenormand-Tarot\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"}, "+
                                    "{\"title\":\"Karriere-Tarot\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"}, "+
                                    "{\"title\":\"Rider Waite-Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"}, "+
                                    "{\"title\":\"Edelsteine\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, {\"title\":\"Schwarzmagische Zaubersprüche\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, {\"title\":\"Arzneipflanzen\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, {\"title\":\"Binaurale Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                                    "{\"title\":\"Entspannende Klänge\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                                    "{\"title\":\"Bedeutung der Träume\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, "+
                                    "{\"title\":\"Bedeutung der Namen\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, "+
                                    "{\"title\":\"Liebes-Rechner\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}"+                                "]"
                    }
                    locale.startsWith("it") ->{
                        "[" +
                                "{\"title\":\"Tarocchi\",\"image\":\"original\",\"BitlyLink\":\"$licorne3d\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}, {\"title\":\"biscotto della fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, {\"title\":\"sfera di cristallo 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, {\"title\":\"Tarocchi 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"}, {\"title\":\"Tarocchi degli angeli\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"}, {\"title\":\"Tarocchi zingari\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"}, {\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"hechizos.wicca.calendariowicca\"},"+
                                    "{\"title\":\"Tarocchi dell'amore\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, {\"title\":\"Biscotto della fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, {\"title\":\"Lettura della mano\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},"+
                                    "{\"title\":\"Tarocchi magici\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                                    "{\"title\":\"Comunità Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}, {\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, {\"title\":\"Oroscopo quotidiano\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, {\"title\":\"Calendario lunare\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/britetro\",\"appId\":\"britetro.fasesluna.calendariolunar\"}, {\"title\":\"Chiromanzia 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                                    "{\"title\":\"Trifoglio fortunato\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, {\"title\":\"Ferro di cavallo\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}, "+
                                    " {\"title\":\"Tarocchi spagnoli \",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"}, "+
                                    "{\"title\":\"Tarocchi egiziani\",\"image\":\"egipcionew\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"}, {\"title\":\"Incantesimi di magia bianca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, {\"title\":\"Sfera di cristallo\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, {\"title\":\"Calcolatrice dell'amore\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, {\"title\":\"Lettore di tarocchi\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}, {\"title\":\"Impronta divinatoria\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, "+
                                    "{\"title\":\"Pendolo del veggente\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, {\"title\":\"Cartomante\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, {\"title\":\"Specchio magico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, "+
                                    "{\"title\":\"Chiromante zingaro\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, {\"title\":\"Divinazione runica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                                    "{\"title\":\"Rune delle streghe\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Tarocchi delle streghe\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"}, "+
                                    "{\"title\":\"Tarocchi neri\",\"image\":\"negro1\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}, {\"title\":\"Divinazione I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},"+
                                    "{\"title\":\"Tarocchi Dee\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"}, {\"title\":\"Rune divinazione\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, "+
                                    "{\"title\":\"Fata Tarocchi\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, "+
                                    "{\"title\":\"Tarocchi Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}, "+
                                    "{\"title\":\"Tarocchi Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"}, "+
                                    "{\"title\":\"Tarocchi della carriera\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"}, "+
                                    "{\"title\":\"Tarocchi Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"}, "+
                                    "{\"title\":\"Pietre preziose\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, {\"title\":\"Incantesimi di magia nera\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, {\"title\":\"Piante medicinali\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, {\"title\":\"Battiti binaurali\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                                    "{\"title\":\"Suoni rilassanti\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                                    "{\"title\":\"Significato dei sogni\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, "+
                                    "{\"title\":\"Significato dei nomi\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, "+
                                    "{\"title\":\"Calcolatrice dell'amore\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}"+                                    "]"
                    }
                    locale.startsWith("pl") ->{
                        "[" +
                                "{\"title\":\"Tarot\",\"image\":\"original\",\"BitlyLink\":\"$licorne3d\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}, {\"title\":\"3D Fortune Cookie\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, {\"title\":\"Kryształowa kula 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, {\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"}, {\"title\":\"Anioły Tarot\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"}, {\"title\":\"Cygański Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"}, {\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"hechizos.wicca.calendariowicca\"},"+
                                    "{\"title\":\"Tarot Miłości\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, {\"title\":\"Ciasteczko z wróżbą\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, {\"title\":\"Czytanie z ręki\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},"+
                                    "{\"title\":\"Magiczny Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                                    "{\"title\":\"Wspólnota Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}, {\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, {\"title\":\"Horoskop dzienny\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, {\"title\":\"Kalendarz księżycowy\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/britetro\",\"appId\":\"britetro.fasesluna.calendariolunar\"}, {\"title\":\"Palmistyka 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                                    "{\"title\":\"Szczęśliwa Koniczynka\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, {\"title\":\"Szczęśliwa podkowa\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}, "+
                                    " {\"title\":\"Hiszpańska talia tarota\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"}, "+
                                    "{\"title\":\"Tarot egipski\",\"image\":\"egipcionew\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"}, {\"title\":\"Zaklęcia Białej Magii\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, {\"title\":\"Kryształowa Kula\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, {\"title\":\"Kalkulator miłości\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, {\"title\":\"Czytnik tarota\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}, {\"title\":\"Wróżenie odcisk palca\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, "+
                                    "{\"title\":\"Wahadło jasnowidza\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, {\"title\":\"Wróżbita\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, {\"title\":\"Magiczne lustro\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, "+
                                    "{\"title\":\"Cygański wróżbita\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, {\"title\":\"Wróżenie z run 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                                    "{\"title\":\"Runy czarownic\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},{\"title\":\"Czarownice Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"}, "+
                                    "{\"title\":\"Czarny Tarot\",\"image\":\"negro1\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}, {\"title\":\"Wróżenie z I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},"+
                                    "{\"title\":\"Tarot Boginie\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"}, {\"title\":\"Runy Wróżenie\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, "+
                                    "{\"title\":\"Wróżka Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, "+
                                    "{\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}, "+
                                    "{\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"}, "+
                                    "{\"title\":\"Tarot kariery\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"}, "+
                                    "{\"title\":\"Rider Waite Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"}, "+
                                    "{\"title\":\"Kamienie szlachetne\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, {\"title\":\"Zaklęcia Czarnej Magii\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, {\"title\":\"Rośliny lecznicze\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, {\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                                    "{\"title\":\"Dźwięki relaksujące\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                                    "{\"title\":\"Znaczenie snów\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, "+
                                    "{\"title\":\"Znaczenie imion\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, "+
                                    "{\"title\":\"Kalkulator miłości\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}"+                                    "]"
                    }
                    locale.startsWith("es") ->{
                        "[" +
                                "{\"title\":\"Tarot Original\",\"image\":\"original\",\"BitlyLink\":\"$licorne3d\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"},"+
                                "{\"title\":\"Galleta Fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"},"+
                                "{\"title\":\"Bola Cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"},"+
                                "{\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"},"+
                                "{\"title\":\"Tarot Los Ángeles\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"},"+
                                "{\"title\":\"Tarot Gitano\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"},"+
                                "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"hechizos.wicca.calendariowicca\"},"+
                                "{\"title\":\"Tarot del Amor\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"},"+
                                "{\"title\":\"Galleta Fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"},"+
                                "{\"title\":\"Lectura de Manos\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},"+
                                "{\"title\":\"Tarot Mágico\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                                "{\"title\":\"Comunidad Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},"+
                                "{\"title\":\"Numerología\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"},"+
                                "{\"title\":\"Horóscopo Diario\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"},"+
                                "{\"title\":\"Calendario Lunar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/britetro\",\"appId\":\"britetro.fasesluna.calendariolunar\"},"+
                                "{\"title\":\"Quiromancia 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                                "{\"title\":\"Trébol Suerte\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"},"+
                                "{\"title\":\"Herradura Suerte\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},"+
                                "{\"title\":\"Tarot Español\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"},"+
                                "{\"title\":\"Tarot Egipcio\",\"image\":\"egipcionew\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"},"+
                                "{\"title\":\"Hechizos Magia Blanca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"},"+
                                "{\"title\":\"Bola de Cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"},"+
                                "{\"title\":\"Calculadora del Amor\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"},"+
                                "{\"title\":\"Tarotista 3D\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"},"+
                                "{\"title\":\"Adivinación Huella\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"},"+
                                "{\"title\":\"Péndulo Vidente\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"},"+
                                "{\"title\":\"Vidente Adivino\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"},"+
                                "{\"title\":\"Espejo Mágico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"},"+
                                "{\"title\":\"Vidente Gitana\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"},"+
                                "{\"title\":\"Adivinación Rúnica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                                "{\"title\":\"Runas de las Brujas\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                                "{\"title\":\"Tarot Brujas\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"},"+
                                "{\"title\":\"Tarot Negro\",\"image\":\"negro1\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},"+
                                "{\"title\":\"I Ching Adivinación\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},"+
                                "{\"title\":\"Tarot Diosas\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"},"+
                                "{\"title\":\"Adivinación Rúnica\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"},"+
                                "{\"title\":\"Tarot Hadas\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"},"+
                                "{\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"},"+
                                "{\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"},"+
                                "{\"title\":\"Tarot Trabajo\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"},"+
                                "{\"title\":\"Tarot Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"},"+
                                "{\"title\":\"Piedras y Atribuciones\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"},"+
                                "{\"title\":\"Hechizos Magia Negra\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"},"+
                                "{\"title\":\"Plantas Medicinales\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"},"+
                                "{\"title\":\"Ritmos Binaurales\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                                "{\"title\":\"Sonidos Relajantes\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                                "{\"title\":\"Significado Sueños\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"},"+
                                "{\"title\":\"Significado Nombres\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"},"+
                                "{\"title\":\"Calculadora Amor\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}" +
                                "]"
                    }
                    else ->{
                        "[{\"title\":\"Original Tarot\",\"image\":\"original\",\"BitlyLink\":\"$licorne3d\",\"appId\":\"tiradas.tiradadetarot.tarotgratis\"}," +
                                "{\"title\":\"3D Fortune Cookie\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"},"+
                                "{\"title\":\"3D Crystal Ball\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"},"+
                                "{\"title\":\"3D Tarot\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.tarotgratis.TarotReal\"},"+
                                "{\"title\":\"Tarot of Angels\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"tarotgratis.tiradadetarot.tarotangeles\"},"+
                                "{\"title\":\"Gypsy Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"tarotgratis.tiradadetarot.tarotgitano\"},"+
                                "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"hechizos.wicca.calendariowicca\"},"+
                                "{\"title\":\"Love Tarot\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"},"+
                                "{\"title\":\"Fortune Cookie\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"},"+
                                "{\"title\":\"Hand Reading\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"},"+
                                "{\"title\":\"Magic Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                                "{\"title\":\"Wicca Community\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"},"+
                                "{\"title\":\"Numerology\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"},"+
                                "{\"title\":\"Daily Horoscope\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"},"+
                                "{\"title\":\"Moon Calendar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/britetro\",\"appId\":\"britetro.fasesluna.calendariolunar\"},"+
                                "{\"title\":\"3D Palmistry\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                                "{\"title\":\"Lucky Clover\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"},"+
                                "{\"title\":\"Lucky Horseshoe\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"},"+
                                "{\"title\":\"Spanish Tarot\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"tarotgratis.lecturacartasespanolas.tarotespanol\"},"+
                                "{\"title\":\"Egyptian Tarot\",\"image\":\"egipcionew\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"tarotgratis.tiradaegipcio.tarotegipcio\"},"+
                                "{\"title\":\"White Magic Spells\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"},"+
                                "{\"title\":\"Crystal Ball\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"},"+
                                "{\"title\":\"Love Calculator\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"},"+
                                "{\"title\":\"Tarot reader\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"},"+
                                "{\"title\":\"Divination Fingerprint\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"},"+
                                "{\"title\":\"Seer Pendulum\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"},"+
                                "{\"title\":\"Fortune Teller\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"},"+
                                "{\"title\":\"Magic Mirror\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"},"+
                                "{\"title\":\"Gypsy Fortune Teller\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"},"+
                                "{\"title\":\"3D Runic Divination\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                                "{\"title\":\"Witches Runes\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                                "{\"title\":\"Witches Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"tarotgratis.tiradabrujas.tarotbrujas\"},"+
                                "{\"title\":\"Black Tarot\",\"image\":\"negro1\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},"+
                                "{\"title\":\"I Ching Divination\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},"+
                                "{\"title\":\"Tarot Goddesses\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"tarotgratis.oraculodiosas.tarotdiosas\"},"+
                                "{\"title\":\"Runes Divination\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"},"+
                                "{\"title\":\"Fairy Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"},"+
                                "{\"title\":\"Feng Shui Tarot\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"},"+
                                "{\"title\":\"Lenormand Tarot\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"tarotgratis.tarotlenormand.tarotmadamlenormand\"},"+
                                "{\"title\":\"Career Tarot\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.tarotgratis.tarotdinero\"},"+
                                "{\"title\":\"Rider Waite Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"tarotgratis.tarotwaite.tarotriderwaite\"},"+
                                "{\"title\":\"Crystal Gemstones\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"},"+
                                "{\"title\":\"Black Magic Spells\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"},"+
                                "{\"title\":\"Medicinal Plants\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"},"+
                                "{\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                                "{\"title\":\"Relaxing Sounds\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                                "{\"title\":\"Meaning of dreams\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"},"+
                                "{\"title\":\"Meaning of Names\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"},"+
                                "{\"title\":\"Love Calculator\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}"+
                                "]"
                    }

                }
            }


            // appGridBuilt is set before loadAppGrid runs, so if parsing throws, later opens in
            // this activity do not try again. listApp is nullable only because appsJson is
            // String?, and the bundled branches always yield a string.
            if (!appGridBuilt) {
                appGridBuilt = true
                loadAppGrid(listApp!!)
            }
        } else {
            // Closing shows the action bar again. clearAnimation stops an unfinished slide-in
            // before the panel is set to GONE.
            supportActionBar!!.show()
            binding.appsPanel.clearAnimation()
            binding.appsPanel.visibility = View.GONE
        }
    }

    fun addAnimToBtn(v: View?) {
        // The instance counterpart of addAnimToShareTarget, with PressScaleTouchListener(0). A
        // null view is skipped through ?..
        v?.setOnTouchListener(PressScaleTouchListener(0))
    }

    fun addAnimToBtnShare(v: View?) {
        // Uses PressScaleTouchListener(2). showIntroAnimations applies it to the share panel's
        // three buttons.
        v?.setOnTouchListener(PressScaleTouchListener(2))
    }
}
