// Stand-in for UMP's com.google.android.ump.ConsentForm (not served here): a loaded consent form;
// show() answers its dismissed listener on the main looper (see UserMessagingPlatform).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
