/*
 * Runs one of several MainActivity UI steps picked by mode. Mode 0 starts a BlurTask and then
 * posts mode 3 to blurView, which reveals the content panel and fills the premium section from
 * premiumPrice and adsDisabled. Mode 1 is a one-shot switch to the ads-loading view, mode 2 locks
 * two menu items, and mode 4 re-enables the retry button. Any other mode sends a POST request on a
 * worker thread and hands the finished thread to ActionRunnable on the UI thread.
 */
package app.dispatch;

import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;
import britetro.fasesluna.calendariolunar.MainActivity;
import britetro.fasesluna.calendariolunar.R;
import app.network.HttpRequestThread;

import java.util.Locale;

/** Single-slot UI-thread task (mode selects the branch). */
public final class UiUpdateTask implements Runnable {
    /**
     * Values 0 to 4 pick the named branches; any other value, such as 5, falls to the network
     * request in default.
     */
    public final int mode;

    /** The host activity the task runs against. */
    public final MainActivity activity;

    /**
     * Creates the task with the supplied dispatch discriminator and host activity.
     *
     * @param mode Dispatch discriminator selecting the run() branch.
     * @param activity Host activity the task runs against.
     */
    public UiUpdateTask(MainActivity activity,int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /** Runs the selected UI update on the activity (see mode body). */
    @Override public final void run() {
        switch (mode) {
        case 0:
            // Posting mode 3 to blurView's message queue runs the panel reveal later on the UI
            // thread instead of inline within this branch.
            activity.runOnUiThread(new BlurTask(activity.binding.blurView, activity.binding.blurView, 2.5f, activity));
            activity.binding.blurView.post(new UiUpdateTask(activity,3));
            return;
        case 1:
            // adsInitialized works as a one-shot guard: the first run sets it and swaps the share
            // panel for the loading view, and later runs return without touching any view.
            if (activity.adsInitialized) {
                return;
            }
            activity.adsInitialized = true;
            activity.binding.adsLoadingView.setVisibility(View.VISIBLE);
            activity.binding.sharePanel.setVisibility(View.GONE);
            return;
        case 2:
            // The menu may be null until the options menu exists, so each lookup is guarded, and
            // an item that is not found is skipped.
            if (activity.menu != null) {
                MenuItem item = activity.menu.findItem(R.id.horoscope_item);
                if (item != null) {
                    item.setEnabled(false);
                }
            }
            if (activity.menu != null) {
                MenuItem item2 = activity.menu.findItem(R.id.schedule_item);
                if (item2 != null) {
                    item2.setVisible(false);
                }
            }
            return;
        case 3:
            // A non-empty premiumPrice shows the price in place of the title group; an empty one
            // hides both the action button and the price.
            if (!Intrinsics.areEqual(activity.premiumPrice, "")) {
                activity.binding.appNameText.setText(activity.premiumPrice);
                activity.binding.titleGroup.setVisibility(View.GONE);
                activity.binding.actionButton.setAlpha(1.0f);
            } else {
                activity.binding.actionButton.setVisibility(View.GONE);
                activity.binding.actionButton.setAlpha(0.5f);
                activity.binding.appNameText.setVisibility(View.GONE);
                activity.binding.titleGroup.setVisibility(View.VISIBLE);
            }
            // The loading indicator's animation is started in ActionClickListener's default
            // branch; clearing it before hiding the view stops it from running on.
            activity.binding.loadingIndicator.clearAnimation();
            activity.binding.loadingIndicator.setVisibility(View.GONE);
            activity.binding.contentPanel.setVisibility(View.VISIBLE);
            activity.binding.shareButton.setVisibility(View.VISIBLE);
            activity.binding.footerView.setVisibility(View.VISIBLE);
            // fadeIn and fadeIn2 are separate instances because fadeIn2 gets a 600 ms start
            // offset, so the share button appears after the 300 ms blur fade and the 400 ms
            // slide-up.
            Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in_panel);
            fadeIn.setDuration(300L);
            Animation slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up_in);
            slideUp.setDuration(400L);
            activity.binding.contentPanel.startAnimation(slideUp);
            activity.binding.blurView.startAnimation(fadeIn);
            activity.binding.blurView.setVisibility(View.VISIBLE);
            Animation fadeIn2 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_panel);
            fadeIn2.setStartOffset(600L);
            activity.binding.shareButton.startAnimation(fadeIn2);
            activity.binding.actionButton.setOnClickListener(new MainClickListener(activity,14));
            // This block runs after the branch above and sets actionButton visibility again, so
            // when adsDisabled is false the button is shown even if premiumPrice was empty.
            if (activity.adsDisabled) {
                activity.binding.iconImage.setImageResource(R.drawable.premium_active_ic);
                activity.binding.actionButton.setVisibility(View.GONE);
                activity.binding.messageText.setText(activity.getString(R.string.premium_active));
                activity.binding.adContainer.setVisibility(View.GONE);
                activity.binding.appNameText.setVisibility(View.GONE);
                activity.binding.descriptionText.setText(activity.getString(R.string.premium_contact) + "\n contact@mail.example");
            } else {
                activity.binding.actionButton.setVisibility(View.VISIBLE);
                activity.binding.iconImage.setImageResource(R.drawable.premium_offer_ic);
                activity.binding.actionButton.setText(activity.getString(R.string.remove_ads));
                activity.binding.actionButton.setBackgroundResource(R.drawable.premium_button_bg);
                activity.binding.descriptionText.setText(activity.getString(R.string.premium_buy_description));
            }
            activity.addAnimToBtnShare(activity.binding.shareButton);
            activity.binding.shareButton.setOnClickListener(new MainClickListener(activity,15));
            return;
        case 4:
            // ConsentAdCallback posts this mode 300 ms after showing the retry overlay, so the
            // retry button stays disabled while the overlay fades and zooms in.
            activity.binding.retryButton.setEnabled(true);
            return;
        default:
            // Names and values pair by index: lang gets the device language code and appid gets
            // the package string.
            Thread thread = new HttpRequestThread("https://api.example/wicca/getApps.php", "POST", new String[]{"lang", "appid"}, new String[]{Locale.getDefault().getLanguage(), "britetro.fasesluna.calendariolunar"});
            thread.start();
            // Busy-waits until the request thread has finished
            while (thread.isAlive()) {}
            // Because of the wait above, ActionRunnable (mode 1) always receives a thread that has
            // finished, and the caller's thread is held for the whole request.
            activity.runOnUiThread(new ActionRunnable(thread, activity, 1));
            return;
        }
    }

}
