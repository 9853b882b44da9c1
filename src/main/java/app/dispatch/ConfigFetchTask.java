/*
 * Background task that fetches a remote config over HTTP and hands the response to the UI thread.
 * It starts the request on its own thread and waits until that thread ends. It then posts a kind-0
 * UiTaskRunnable that applies the config. A shared boolean box decides which of the response path
 * and the fallback acts; whichever reaches it second skips its work.
 */
package app.dispatch;

import android.os.Handler;
import android.view.View;

import britetro.fasesluna.calendariolunar.MainActivity;

import kotlin.jvm.internal.Ref;

import app.network.HttpRequestThread;

public final class ConfigFetchTask implements Runnable {
   public final Handler handler;
   public final ActionRunnable runnable;
   public final MainActivity activity;
   public final Ref.BooleanRef state;

   public ConfigFetchTask(Handler handler, ActionRunnable runnable, MainActivity activity, Ref.BooleanRef state) {
      this.handler = handler;
      this.runnable = runnable;
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final void run() {
      try {
         Thread request = new HttpRequestThread(
            "https://config-host.example/wicca/getConfig.php", "GET", new String[0], new String[0]
         );
         request.start();

         // Waits for the request thread to finish
         while (request.isAlive()) {
         }

         // Removing the pending runnable from the handler before posting means it cannot fire once
         // the response path has taken over.
         handler.removeCallbacks(runnable);
         activity.runOnUiThread(new UiTaskRunnable(request, state, activity, 0));
      } catch (Exception e) {
         // Same once-only fallback as the timeout path, on the UI thread like it: hide the promo
         // and show the intro.
         activity.runOnUiThread(() -> {
            if (!state.element) {
               state.element = true;
               MainActivity.showIntroAnimations(activity);
               activity.binding.promoView.setVisibility(View.GONE);
            }
         });
      }
   }
}
