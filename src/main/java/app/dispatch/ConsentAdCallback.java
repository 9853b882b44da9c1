package app.dispatch;

import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.FormError;
import britetro.fasesluna.calendariolunar.MainActivity;
import britetro.fasesluna.calendariolunar.R;

import java.util.Locale;

/** UMP consent/native-ad callback discriminated by mode. */
public final class ConsentAdCallback implements NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int mode;

    /** The host activity the callback runs against. */
    public final MainActivity activity;

    /**
     * Creates the callback with the supplied dispatch discriminator and host activity.
     *
     * @param mode Dispatch discriminator selecting the callback branch.
     * @param activity Host activity the callback runs against.
     */
    public ConsentAdCallback(MainActivity activity,int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Handles a consent-info update failure (see the per-mode body for the action).
     *
     * @param requestConsentError UMP error describing the failure.
     */
    @Override public void onConsentInfoUpdateFailure(final FormError requestConsentError) {
        // Only mode 2 has retry handling; all other modes drop the overlay, start ads anyway and
        // show a plain "Error" toast.
        switch (mode) {
        case 2:
            // When the retry overlay is up, the failure came from an explicit request, so the
            // user gets a toast and the counter below is left unchanged.
            if (activity.binding.consentLayout.getVisibility() == View.VISIBLE) {
                activity.hideLoadingAndEnableButton();
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.consent_error), Toast.LENGTH_SHORT).show();
                return;
            }
            // Count failed attempts; stop retrying after the third
            if (++activity.consentFailures >= 3) {
                activity.initMobileAds();
                activity.binding.consentLayout.setVisibility(View.GONE);
                return;
            }
            // The consent layout is animated in only once; later failures leave it as it is, so
            // the animations do not restart.
            if (activity.binding.consentLayout.getVisibility() != View.VISIBLE) {
                activity.binding.consentLayout.setVisibility(View.VISIBLE);
                activity.binding.noConsentText.setVisibility(View.GONE);
                activity.binding.retryButton.setVisibility(View.VISIBLE);
                activity.binding.consentLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in_panel));
                activity.binding.consentIcon.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in));
                // The retry button stays disabled until mode 4 runs 300 ms later, which stops taps
                // during the entry animation.
                activity.binding.retryButton.setEnabled(false);
                new Handler().postDelayed(new UiUpdateTask(activity, 4), 300L);
                activity.binding.retryButton.setOnClickListener(new MainClickListener(activity,10));
                activity.addAnimToBtnShare(activity.binding.retryButton);
            }
            return;
        default:
            activity.binding.consentLayout.setVisibility(View.GONE);
            activity.initMobileAds();
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Handles a consent-info update success; in mode 1 shows the privacy menu item
     * and loads the consent form when one is available.
     */
    @Override public void onConsentInfoUpdateSuccess() {
        switch (mode) {
        case 1:
            ConsentInformation consentInformation = activity.consentInfo;
            // The consent form check below needs the consent info, so this fails fast if it has
            // not been set.
            Intrinsics.checkNotNull(consentInformation);
            if (consentInformation.isConsentFormAvailable()) {
                final String lang = Locale.getDefault().getLanguage();
                String title;
                // Any language other than the six listed, or a null one, gets the English title.
                if (lang != null) {
                    switch (lang) {
                        case "es":
                            title ="Ajustes de Privacidad";
                            break;
                        case "de":
                            title ="Datenschutzeinstellungen";
                            break;
                        case "fr":
                            title = "Paramètres de Confidentialité";
                            break;
                        case "it":
                            title ="Impostazioni Privacy";
                            break;
                        case "pl":
                            title = "Ustawienia Prywatności";
                            break;
                        case "pt":
                            title ="Ajustes de Privacidade";
                            break;
                        default:
                            title = "Privacy Settings";
                    }
                } else {
                    title = "Privacy Settings";
                }
                // The menu may still be null here, so the title and visibility updates are skipped
                // and a null item is passed on to the form callback.
                final MenuItem findItem = activity.menu != null ? activity.menu.findItem(R.id.privacy_settings) : null;
                if (findItem != null) {
                    findItem.setTitle(title);
                }
                if (findItem != null) {
                    findItem.setVisible(true);
                }
                PrivacyFormCallback privacyFormCallback = new PrivacyFormCallback(activity, lang, findItem, 2);
                ConsentFormFailureListener consentFormFailureListener = new ConsentFormFailureListener(activity, 1);
                UserMessagingPlatform.loadConsentForm(activity, privacyFormCallback, consentFormFailureListener);
                return;
            }
            // If no consent form is available, the loading state is cleared and ads start straight
            // away.
            activity.hideLoadingAndEnableButton();
            activity.binding.consentLayout.setVisibility(View.GONE);
            activity.initMobileAds();
            return;
        default:
            activity.binding.consentLayout.setVisibility(View.GONE);
            activity.initMobileAds();
            return;
        }
    }

    /**
     * Called when a native ad is loaded.
     * 
     * @param nativeAd The loaded native ad.
     */
    @Override public void onNativeAdLoaded(final NativeAd nativeAd) {
        // Any exception while storing the ad or showing its view is ignored, so a failed display
        // does not reach the ad loader.
        try {
            activity.nativeAdLoading = false;
            activity.nativeAd = nativeAd;
            activity.binding.nativeAdView.setVisibility(View.VISIBLE);
        } catch (Exception unused) {
        }
    }

}
