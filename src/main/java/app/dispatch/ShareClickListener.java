package app.dispatch;

import android.view.View;

import kotlin.jvm.internal.Ref;
import britetro.fasesluna.calendariolunar.MainActivity;

/** Share-button click listener (mode + language/ShareInfo captured at construction). */
public final class ShareClickListener implements View.OnClickListener {
    public final int mode;

    public final MainActivity activity;

    public final String language;

    public final Ref.ObjectRef<String> shareInfo;

    /**
     * Creates the listener with the supplied dispatch discriminator and captured variables.
     *
     * @param activity The host activity the view belongs to.
     * @param language Device language code.
     * @param shareInfo Share data passed on to the share helpers.
     * @param mode Dispatch discriminator selecting the onClick() branch.
     */
    public ShareClickListener(MainActivity activity,String language,Ref.ObjectRef<String> shareInfo,int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.language = language;
        this.shareInfo = shareInfo;
    }

    /**
     * Handles the view click dispatching to the selected branch (see mode body).
     *
     * @param view The clicked view.
     */
    @Override public final void onClick(final View view) {
        // Modes 0 to 4 each pick one target app; any other value shares with an empty package
        // name.
        switch (mode) {
        case 0:
            MainActivity.shareToAppSimple(this.activity, this.language, this.shareInfo, "com.whatsapp");
            return;
        case 1:
            // Shared logic for Facebook/Messenger
            MainActivity.shareToApp(this.activity, this.language, this.shareInfo, "com.facebook.orca", "com.facebook.katana");
            return;
        case 2:
            MainActivity.shareToAppSimple(this.activity, this.language, this.shareInfo, "com.instagram.android");
            return;
        case 3:
            // Shared logic for Telegram
            MainActivity.shareToApp(this.activity, this.language, this.shareInfo, "org.telegram.messenger", "org.thunderdog.challegram");
            return;
        case 4:
            MainActivity.shareToAppSimple(this.activity, this.language, this.shareInfo, "com.snapchat.android");
            return;
        default:
            // An empty package name goes through the same helper as the named targets, so every
            // share path uses the same language and shareInfo.
            MainActivity.shareToAppSimple(this.activity, this.language, this.shareInfo, "");
            return;
        }
    }

}
