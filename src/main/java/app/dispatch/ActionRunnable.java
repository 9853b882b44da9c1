/*
 * Packs one of eight small callbacks into a single Runnable: the constructor stores two untyped
 * operands and a kind code, and run() casts those operands to the types that kind expects before
 * acting. Kinds 0 to 6 cover several tasks: the once-only intro fallback, handing a finished HTTP
 * response to the app grid, delivering a typeface, finishing a scheduled job, fading in two kinds
 * of panel and running a queued task. Any other kind copies a product price into each registered
 * activity. Callers must pair each kind with operands of the matching types, or run() fails with a
 * ClassCastException.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;


import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import britetro.fasesluna.calendariolunar.MainActivity;
import britetro.fasesluna.calendariolunar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import adapters.AnimContext;
import adapters.AnimContextHolder;
import adapters.AnimatedView;
import adapters.AnimatedViewHolder;
import app.billing.AcknowledgeListener;
import app.billing.ProductInfo;
import app.concurrent.LockedRunner;
import app.font.FontApplier;
import app.network.HttpRequestThread;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
   /**
    * Chooses the branch in run(): values 0 to 6 each have their own case, and any other value
    * falls to the price-update branch.
    */
   public final int kind;
   public final Object value;
   public final Object value2;

   /**
    * The two operands come first and kind comes last; first becomes value and second becomes
    * value2.
    */
   public ActionRunnable(Object first, Object second, int kind) {
      this.kind = kind;
      this.value = first;
      this.value2 = second;
   }

   @Override
   public final void run() {
      Object second = this.value2;
      Object first = this.value;
      switch (this.kind) {
         case 0: {
            Ref.BooleanRef state = (Ref.BooleanRef) first;
            MainActivity activity = (MainActivity) second;
            // The shared box makes this fallback act at most once: after any holder has set it,
            // later runs of this case do nothing, including hiding the promo.
            if (!state.element) {
               state.element = true;
               MainActivity.showIntroAnimations(activity);
               activity.binding.promoView.setVisibility(View.GONE);
            }
            return;
         }
         case 1: {
            HttpRequestThread request = (HttpRequestThread) first;
            MainActivity activity = (MainActivity) second;
            String response = request.response;
            try {
               // A null response throws here and lands in the catch, so the list becomes "error"
               // instead of the app grid loading.
               Intrinsics.checkNotNull(response);
               activity.loadAppGrid(response);
               // appsJson receives the response only after loadAppGrid returns normally; if
               // loading throws, the catch stores "error" instead.
               activity.appsJson = response;
            } catch (Exception e) {
               activity.appsJson = "error";
            }
            return;
         }
         case 2:
            ((FontApplier) first).onFontRetrieved((Typeface) second);
            return;
         case 3: {
            JobService service = (JobInfoSchedulerService) first;
            JobParameters parameters = (JobParameters) second;
            // Passing false tells the scheduler the job is done and should not be rescheduled.
            service.jobFinished(parameters, false);
            return;
         }
         case 4: {
            AnimatedViewHolder holder = (AnimatedViewHolder) first;
            AnimContext animContext = (AnimContext) second;
            // If loading or starting the animation throws, the exception is swallowed and
            // setVisibility is skipped, so the panel keeps its current visibility.
            try {
               holder.container.startAnimation(AnimationUtils.loadAnimation(animContext.context, R.anim.fade_in_panel));
               holder.container.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
            return;
         }
         case 5: {
            AnimContextHolder contextHolder = (AnimContextHolder) first;
            AnimatedView view = (AnimatedView) second;
            try {
               Animation animation = AnimationUtils.loadAnimation(contextHolder.context, R.anim.fade_in_panel);
               // Uses the same fade resource as case 4, but forces its duration to 500 ms.
               animation.setDuration(500L);
               view.container.startAnimation(animation);
               view.container.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
            return;
         }
         case 6: {
            LockedRunner runner = (LockedRunner) first;
            Runnable task = (Runnable) second;
            // scheduleNext runs whether the task completes or throws; an exception from the task
            // still propagates to this run's caller after it.
            try {
               task.run();
            } finally {
               runner.scheduleNext();
            }
            return;
         }
         default: {
            AcknowledgeListener listener = (AcknowledgeListener) first;
            Map map = (Map) second;
            ArrayList states = (ArrayList) listener.stateListeners;
            int size = states.size();
            int index = 0;
            // Each ActivityState re-reads the first value of the map; an empty map or a null first
            // value leaves that activity's premiumPrice unchanged.
            while (index < size) {
               Object element = states.get(index);
               index++;
               ActivityState activityState = (ActivityState) element;
               ProductInfo entry = (ProductInfo) CollectionsKt.firstOrNull(map.values());
               if (entry != null) {
                  MainActivity activity = activityState.activity;
                  List groups = entry.offers;
                  ProductInfo.Offer group;
                  ProductInfo.PricingPhase item;
                  // A null or empty offers list, or an empty phase list, gives no item; for offers
                  // [A] with phases [P1, P2], the price is P1's formattedPrice.
                  if (groups != null && (group = (ProductInfo.Offer) CollectionsKt.firstOrNull(groups)) != null) {
                     item = (ProductInfo.PricingPhase) CollectionsKt.firstOrNull(group.pricingPhases);
                  } else {
                     item = null;
                  }

                  String price;
                  if (item != null) {
                     price = item.formattedPrice;
                  } else {
                     price = null;
                  }

                  // Any missing level (no groups, no first group, no item, null text) yields an
                  // empty price rather than null.
                  if (price == null) {
                     price = "";
                  }

                  activity.premiumPrice = price;
               }
            }

            // Any pending listener here has an incompatible type
            Iterator iterator = ((ArrayList) listener.pendingListeners).iterator();
            if (iterator.hasNext()) {
               iterator.next();
               throw new ClassCastException();
            }
            return;
         }
      }
   }
}
