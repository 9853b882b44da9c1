package app.dispatch;

import android.content.DialogInterface;

import britetro.fasesluna.calendariolunar.MainActivity;

/**
 * Every kind only dismisses the dialog; kind merely distinguishes the call sites.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
   public final int kind;

   public DismissClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0: {
            int flag = MainActivity.DEFAULT_FLAG;
            dialog.dismiss();
            break;
         }
         case 1: {
            int flag = MainActivity.DEFAULT_FLAG;
            dialog.dismiss();
            break;
         }
         default: {
            int flag = MainActivity.DEFAULT_FLAG;
            dialog.dismiss();
         }
      }
   }
}
