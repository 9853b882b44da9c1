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
        // A mode value not listed below, including negative ones, falls to the default branch,
        // which blocks the calling thread until a network request ends, so never post an unlisted
        // mode to the UI thread.
        final MainActivity mainActivity = activity;
        switch (mode) {
        case 0:
            mainActivity.runOnUiThread(new BlurTask(mainActivity.binding.blurView, mainActivity.binding.blurView, 2.5f, mainActivity));
            // Posting to blurView queues the mode-3 reveal behind the blur task and any pending
            // layout on that view, so the panel is shown after the blur has been set up.
            mainActivity.binding.blurView.post(new UiUpdateTask(activity,3));
            return;
        case 1:
            // This guard makes mode 1 run once per activity: the first call flips adsInitialized
            // and swaps the intro panel for the ads loading view, and later calls do nothing.
            if (mainActivity.adsInitialized) {
                return;
            }
            mainActivity.adsInitialized = true;
            mainActivity.binding.adsLoadingView.setVisibility(View.VISIBLE);
            mainActivity.binding.sharePanel.setVisibility(View.GONE);
            return;
        case 2:
            // The menu can still be null if this runs before the options menu is built, and each
            // item is looked up and null-checked on its own, so a missing item is skipped.
            if (mainActivity.menu != null) {
                MenuItem item = mainActivity.menu.findItem(R.id.horoscope_item);
                if (item != null) {
                    item.setEnabled(false);
                }
            }
            if (mainActivity.menu != null) {
                MenuItem item2 = mainActivity.menu.findItem(R.id.schedule_item);
                if (item2 != null) {
                    item2.setVisible(false);
                }
            }
            return;
        case 3:
            // A non-empty shareAppName shows the name in place of the title group; an empty one
            // hides both the action button and the name.
            if (!Intrinsics.areEqual(mainActivity.shareAppName, "")) {
                mainActivity.binding.appNameText.setText(mainActivity.shareAppName);
                mainActivity.binding.titleGroup.setVisibility(View.GONE);
                mainActivity.binding.actionButton.setAlpha(1.0f);
            } else {
                mainActivity.binding.actionButton.setVisibility(View.GONE);
                mainActivity.binding.actionButton.setAlpha(0.5f);
                mainActivity.binding.appNameText.setVisibility(View.GONE);
                mainActivity.binding.titleGroup.setVisibility(View.VISIBLE);
            }
            mainActivity.binding.loadingIndicator.clearAnimation();
            mainActivity.binding.loadingIndicator.setVisibility(View.GONE);
            mainActivity.binding.contentPanel.setVisibility(View.VISIBLE);
            mainActivity.binding.shareButton.setVisibility(View.VISIBLE);
            mainActivity.binding.footerView.setVisibility(View.VISIBLE);
            Animation fadeIn = AnimationUtils.loadAnimation(mainActivity, R.anim.fade_in_panel);
            fadeIn.setDuration(300L);
            Animation slideUp = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_up_in);
            slideUp.setDuration(400L);
            mainActivity.binding.contentPanel.startAnimation(slideUp);
            mainActivity.binding.blurView.startAnimation(fadeIn);
            mainActivity.binding.blurView.setVisibility(View.VISIBLE);
            Animation fadeIn2 = AnimationUtils.loadAnimation(mainActivity, R.anim.fade_in_panel);
            // The share button's fade starts 600 ms after the call, after the 400 ms slide-up and
            // the 300 ms blur fade have both finished.
            fadeIn2.setStartOffset(600L);
            mainActivity.binding.shareButton.startAnimation(fadeIn2);
            mainActivity.binding.actionButton.setOnClickListener(new MainClickListener(mainActivity,14));
            // This block runs after the branch above and sets actionButton visibility again, so
            // when adsDisabled is false the button is shown even if shareAppName was empty.
            if (mainActivity.adsDisabled) {
                mainActivity.binding.iconImage.setImageResource(2131230960);
                mainActivity.binding.actionButton.setVisibility(View.GONE);
                mainActivity.binding.messageText.setText(mainActivity.getString(2131886179));
                mainActivity.binding.adContainer.setVisibility(View.GONE);
                mainActivity.binding.appNameText.setVisibility(View.GONE);
                mainActivity.binding.descriptionText.setText(mainActivity.getString(2131886336) + "\n contact@mail.example");
            } else {
                mainActivity.binding.actionButton.setVisibility(View.VISIBLE);
                mainActivity.binding.iconImage.setImageResource(2131230959);
                mainActivity.binding.actionButton.setText(mainActivity.getString(2131886317));
                mainActivity.binding.actionButton.setBackgroundResource(2131230963);
                mainActivity.binding.descriptionText.setText(mainActivity.getString(2131886173));
            }
            mainActivity.addAnimToBtnShare(mainActivity.binding.shareButton);
            mainActivity.binding.shareButton.setOnClickListener(new MainClickListener(mainActivity,15));
            return;
        case 4:
            mainActivity.binding.retryButton.setEnabled(true);
            return;
        default:
            int defaultFlag = MainActivity.DEFAULT_FLAG;
            Thread thread = new HttpRequestThread("https://api.example/wicca/getApps.php", "POST", new String[]{"lang", "appid"}, new String[]{Locale.getDefault().getLanguage(), "britetro.fasesluna.calendariolunar"});
            thread.start();
            // Busy-waits until the request thread has finished
            while (thread.isAlive()) {}
            // The result is handed back through runOnUiThread because this branch runs off the UI
            // thread, and only after isAlive() turns false, so the reader sees a finished thread.
            mainActivity.runOnUiThread(new ActionRunnable(thread, mainActivity, 1));
            return;
        }
    }

}
