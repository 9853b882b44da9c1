// Stand-in for UMP's com.google.android.ump.UserMessagingPlatform (not served here): consent
// information, loading a consent form and showing it, every answer posted on the main looper as
// the SDK does, with no network. The consent state lives in the public fields below, which a test
// may set; the fail switches make updates or form loads fail instead (default: they succeed).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** Test switch: when true, consent info updates answer their failure listener. */
    public static boolean failConsentInfoUpdate;
    /** Test switch: when true, consent forms fail to load. */
    public static boolean failFormLoad;
    /** The consent status ConsentInformation reports (by default as outside the EEA); showing a form makes it OBTAINED. */
    public static int consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    /** Whether a consent form is available to load. */
    public static boolean consentFormAvailable = false;

    /** How many times the privacy options form was shown, for tests to read. */
    public static int privacyOptionsFormShows;

    private static final ConsentInformation consentInformation = new Information();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener successListener, final OnConsentFormLoadFailureListener failureListener) {
        post(new Runnable() {
            @Override
            public void run() {
                FormError error = formLoadError();
                if (error != null) {
                    failureListener.onConsentFormLoadFailure(error);
                    return;
                }
                successListener.onConsentFormLoadSuccess(new Form());
            }
        });
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (consentStatus != ConsentInformation.ConsentStatus.REQUIRED) {
                    listener.onConsentFormDismissed(null);
                    return;
                }
                FormError error = formLoadError();
                if (error == null) {
                    // Consent is marked obtained without anything shown, where the SDK would
                    // display the form to the user.
                    consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
                }
                listener.onConsentFormDismissed(error);
            }
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        privacyOptionsFormShows++;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(formLoadError());
            }
        });
    }

    private static FormError formLoadError() {
        if (failFormLoad) {
            return new FormError(FormError.ErrorCode.INTERNET_ERROR, "Error making request.");
        }
        if (!consentFormAvailable) {
            return new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built.");
        }
        return null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** The one ConsentInformation, reading and keeping the state above. */
    private static final class Information implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, final OnConsentInfoUpdateSuccessListener successListener, final OnConsentInfoUpdateFailureListener failureListener) {
            // Leaves consentStatus and consentFormAvailable as a test set them and ignores the
            // parameters; the SDK refreshes both from its server.
            post(new Runnable() {
                @Override
                public void run() {
                    if (failConsentInfoUpdate) {
                        failureListener.onConsentInfoUpdateFailure(new FormError(FormError.ErrorCode.INTERNET_ERROR, "Error making request."));
                        return;
                    }
                    successListener.onConsentInfoUpdateSuccess();
                }
            });
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return consentFormAvailable;
        }
    }

    /** A loaded form: showing it records the user's answer and reports it dismissed. */
    private static final class Form implements ConsentForm {
        @Override
        public void show(Activity activity, final OnConsentFormDismissedListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
                    listener.onConsentFormDismissed(null);
                }
            });
        }
    }
}
