/*
 * Dialog button handler with two behaviours, chosen by the constructor that built it. The
 * ConsentForm constructor (kind 0) shows that form with a dismissal callback and then closes the
 * dialog. The MenuItem constructor (kind 1) records the underage value and hides the menu item. It
 * then requests a consent-info update tagged as under the age of consent and closes the dialog.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.view.MenuItem;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import britetro.fasesluna.calendariolunar.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final MainActivity activity;
   public final Object value;

   public DialogClickListener(MainActivity activity, MenuItem item) {
      this.kind = 1;
      this.activity = activity;
      this.value = item;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0: {
            ConsentForm consentDialog = (ConsentForm) this.value;
            // A null form throws here, before the dialog is dismissed.
            Intrinsics.checkNotNull(consentDialog);
            consentDialog.show(activity, new ConsentDismissCallback(activity));
            dialog.dismiss();
            break;
         }
         default: {
            MenuItem item = (MenuItem) this.value;
            // The underage value is written before any consent request is made.
            activity.saveFloat(1.0F, "underage");
            // A null item is allowed; only the hiding step is skipped.
            if (item != null) {
               item.setVisible(false);
            }

            ConsentRequestParameters.Builder options = new ConsentRequestParameters.Builder();
            options.setTagForUnderAgeOfConsent(true);
            ConsentRequestParameters request = options.build();
            ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);
            activity.consentInfo = consentInfo;
            Intrinsics.checkNotNull(consentInfo);
            // The two listeners are ConsentAdCallback instances on the same activity, with code 3
            // for success and code 4 for failure.
            consentInfo.requestConsentInfoUpdate(activity, request, new ConsentAdCallback(activity, 3), new ConsentAdCallback(activity, 4));
            dialog.dismiss();
         }
      }
   }

   public DialogClickListener(ConsentForm consentDialog, MainActivity activity) {
      this.kind = 0;
      this.value = consentDialog;
      this.activity = activity;
   }
}
