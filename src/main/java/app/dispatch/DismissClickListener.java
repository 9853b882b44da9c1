/*
 * Dialog button handler that only closes the dialog; kind 0, kind 1 and every other value all
 * dismiss it, so kind does not change the behaviour.
 */
package app.dispatch;

import android.content.DialogInterface;


public final class DismissClickListener implements DialogInterface.OnClickListener {
   public final int kind;

   public DismissClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0: {
            dialog.dismiss();
            break;
         }
         case 1: {
            dialog.dismiss();
            break;
         }
         default: {
            dialog.dismiss();
         }
      }
   }
}
