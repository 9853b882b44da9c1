package app.dispatch;

import android.content.DialogInterface;

import britetro.fasesluna.calendariolunar.MainActivity;

/** Dialog-button listener bound to a MainActivity. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /** The host activity. */
    public final MainActivity activity;

    /**
     * Creates the listener bound to the supplied activity.
     *
     * @param activity The host activity.
     */
    public DialogDismissListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Calls requestConsent(false) on the activity, then dismisses the dialog.
     *
     * @param dialogInterface The dialog whose button was clicked.
     * @param which The clicked button.
     */
    @Override public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Consent is requested with false before the dialog is dismissed; the click on any button
        // of the dialog leads to the same call.
        this.activity.requestConsent(false);
        dialogInterface.dismiss();
    }

}
