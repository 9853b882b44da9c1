package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import britetro.fasesluna.calendariolunar.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.adapter.AnimContext;
import app.adapter.AnimContextHolder;
import app.adapter.AnimatedView;
import app.adapter.AnimatedViewHolder;
import app.callbacks.AcknowledgeListener;
import app.collections.CollectionUtils;
import app.concurrent.LockedRunner;
import app.coroutines.ResponseEntry;
import app.coroutines.ResponseGroup;
import app.coroutines.ResponseItem;
import app.databinding.ActivityBinding;
import app.font.FontApplier;
import app.network.HttpRequestThread;
import app.runtime.AdState;
import app.runtime.Checks;

/**
 * Multiplexes several small callbacks into one Runnable; kind selects the branch and fixes how
 * value and value2 are cast, so a mismatched pair fails with ClassCastException at run time.
 */
public final class ActionRunnable implements Runnable {
   public final int kind;
   public final Object value;
   public final Object value2;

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
            AdState state = (AdState) first;
            MainActivity activity = (MainActivity) second;
            int flag = MainActivity.DEFAULT_FLAG;
            // The handled flag makes the intro/promo fallback run at most once, shared with the
            // config fetch paths that set the same flag.
            if (!state.handled) {
               state.handled = true;
               MainActivity.showIntroAnimations(activity);
               ActivityBinding binding = activity.binding;
               if (binding == null) {
                  Checks.throwUninitialized("binding");
                  // throwUninitialized is expected to throw; this throw only satisfies flow
                  // analysis.
                  throw null;
               }

               // 8 is View.GONE.
               binding.promoView.setVisibility(8);
            }
            return;
         }
         case 1: {
            HttpRequestThread request = (HttpRequestThread) first;
            MainActivity activity = (MainActivity) second;
            int flag = MainActivity.DEFAULT_FLAG;
            String response = request.response;
            try {
               // A null response throws here and lands in the catch, so the locale becomes "error"
               // instead of the app grid loading.
               Checks.checkNotNull(response);
               activity.loadAppGrid(response);
               // Assigned only after loadAppGrid succeeds, so a failed parse leaves "error" rather
               // than the raw response.
               activity.currentLocale = response;
            } catch (Exception e) {
               activity.currentLocale = "error";
            }
            return;
         }
         case 2:
            ((FontApplier) first).onFontRetrieved((Typeface) second);
            return;
         case 3: {
            JobService service = (JobInfoSchedulerService) first;
            JobParameters parameters = (JobParameters) second;
            int schedulerFlag = JobInfoSchedulerService.h;
            // false means the job is not rescheduled.
            service.jobFinished(parameters, false);
            return;
         }
         case 4: {
            AnimatedViewHolder holder = (AnimatedViewHolder) first;
            AnimContext animContext = (AnimContext) second;
            try {
               // Failures while loading or starting the animation are swallowed; the view then
               // stays in its prior visibility.
               holder.contentView.startAnimation(AnimationUtils.loadAnimation(animContext.context, 2130771998));
               holder.contentView.setVisibility(0);
            } catch (Exception e) {
            }
            return;
         }
         case 5: {
            AnimContextHolder contextHolder = (AnimContextHolder) first;
            AnimatedView view = (AnimatedView) second;
            try {
               Animation animation = AnimationUtils.loadAnimation(contextHolder.context, 2130771998);
               // Same animation resource as kind 4, but with the duration forced to 500 ms.
               animation.setDuration(500L);
               view.contentView.startAnimation(animation);
               view.contentView.setVisibility(0);
            } catch (Exception e) {
            }
            return;
         }
         case 6: {
            LockedRunner runner = (LockedRunner) first;
            Runnable task = (Runnable) second;
            try {
               // scheduleNext runs in finally so the runner advances even when the task throws.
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
            // Size is read once, so listeners added during the loop are not visited.
            while (index < size) {
               Object element = states.get(index);
               index++;
               ActivityState activityState = (ActivityState) element;
               // Only the first map value is used; an empty map skips the update for this
               // listener.
               ResponseEntry entry = (ResponseEntry) CollectionUtils.firstOrNull(map.values());
               if (entry != null) {
                  MainActivity activity = activityState.activity;
                  List groups = entry.groups;
                  ResponseGroup group;
                  ResponseItem item;
                  if (groups != null && (group = (ResponseGroup) CollectionUtils.firstItemOrNull(groups)) != null) {
                     item = (ResponseItem) CollectionUtils.firstItemOrNull(group.items);
                  } else {
                     item = null;
                  }

                  String name;
                  if (item != null) {
                     name = item.text;
                  } else {
                     name = null;
                  }

                  // Any missing level (no groups, no first group, no item, null text) yields an
                  // empty name rather than null.
                  if (name == null) {
                     name = "";
                  }

                  activity.shareAppName = name;
               }
            }

            // Any pending listener here has an incompatible type
            Iterator iterator = ((ArrayList) listener.pendingListeners).iterator();
            // Only the first pending listener is reached before the throw, so any non-empty list
            // aborts here.
            if (iterator.hasNext()) {
               iterator.next();
               throw new ClassCastException();
            }
            return;
         }
      }
   }
}
