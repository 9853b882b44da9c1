/*
 * Runs one of four tasks chosen by kind, reading up to three untyped operands. Kind 0 applies the
 * remote config: the first two comma-separated flags decide whether the promo shows and whether
 * the intro plays. Kind 1 hands an event to its named backend for decoration and stores the result
 * through the scheduler's critical section. Kind 2 builds the emoji font config and starts loading
 * it on the given executor. Any other kind ends a view transition and completes its special
 * effect.
 */
package app.dispatch;

import android.view.View;

import britetro.fasesluna.calendariolunar.MainActivity;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import kotlin.jvm.internal.Ref;

import app.backend.Backend;
import app.delivery.DecoratingBackend;
import app.emoji.EmojiConfig;
import app.emoji.EmojiFontLoader;
import app.emoji.LoadCallback;
import app.emoji.BackgroundDefaultLoader;
import app.emojiconfig.EmojiConfigFactory;
import app.guard.CriticalGuard;
import app.network.HttpRequestThread;
import kotlin.jvm.internal.Intrinsics;
import app.scheduling.EventScheduler;
import app.scheduling.ScheduleTask;
import app.store.EventStore;
import strings.StringSplitter;
import app.transport.EventContext;
import app.transport.EventRecord;

import emojicore.MetadataRepoLoaderCallback;

import fragmenteffects.AnimationInfo;
import fragmenteffects.DefaultSpecialEffectsController;

public final class UiTaskRunnable implements Runnable {
   public final int kind;
   public final Object value;
   public final Object value2;
   public final Object value3;

   /**
    * Event-scheduling form: kind 1, with scheduler, context and event as operands; the loader
    * argument is not stored.
    */
   public UiTaskRunnable(EventScheduler scheduler, EventContext context, TransportContextLoader loader, EventRecord event) {
      this.kind = 1;
      this.value = scheduler;
      this.value2 = context;
      this.value3 = event;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            HttpRequestThread request = (HttpRequestThread) this.value;
            Ref.BooleanRef state = (Ref.BooleanRef) this.value2;
            MainActivity activity = (MainActivity) this.value3;
            try {
               String response = request.response;
               // The flag is set before parsing, so a response that then fails to parse still
               // counts as handled; the catch below does the fallback instead.
               if (!state.element) {
                  state.element = true;
                  Intrinsics.checkNotNull(response);
                  // Config is a comma separated list of flags
                  List flags = StringSplitter.split(response, new String[]{","});
                  // For a response "true,false": flag 1 is "false", so the app starts without
                  // intro and hides the share panel; flag 0 is "true", so the promo is shown.
                  if (Intrinsics.areEqual(flags.get(1), "false")) {
                     activity.startWithoutIntro();
                     activity.binding.sharePanel.setVisibility(View.GONE);
                  } else {
                     MainActivity.showIntroAnimations(activity);
                  }
                  if (Intrinsics.areEqual(flags.get(0), "true")) {
                     activity.binding.promoView.setVisibility(View.VISIBLE);
                  } else {
                     activity.binding.promoView.setVisibility(View.GONE);
                  }
               }
            } catch (Exception e) {
               // A null response, fewer than two fields or any other failure ends here: the app
               // starts without intro and the promo is hidden.
               activity.startWithoutIntro();
               activity.binding.promoView.setVisibility(View.GONE);
            }
            return;
         }
         case 1: {
            EventScheduler scheduler = (EventScheduler) this.value;
            EventContext context = (EventContext) this.value2;
            String backendName = context.backendName;
            EventRecord event = (EventRecord) this.value3;
            Logger logger = EventScheduler.LOGGER;
            try {
               // The backend is looked up by the context's name; an unregistered name only logs a
               // warning, and the event is not scheduled.
               Backend backend = scheduler.backendRegistry.get(backendName);
               if (backend == null) {
                  String message = "Transport backend '" + backendName + "' is not registered";
                  logger.warning(message);
                  new IllegalArgumentException(message);
               } else {
                  // The decorated event, not the original, is the one passed on for scheduling.
                  EventRecord decorated = ((DecoratingBackend) backend).decorate(event);
                  CriticalGuard guard = scheduler.guard;
                  // The task runs inside the guard's critical section, reached by casting the
                  // guard to EventStore.
                  ScheduleTask task = new ScheduleTask(scheduler, context, decorated, 0);
                  ((EventStore) guard).runCritical(task);
               }
            } catch (Exception e) {
               // Any failure in this case, including a failed cast, is logged with its message and
               // not passed to the caller.
               logger.warning("Error scheduling event " + e.getMessage());
            }
            return;
         }
         case 2: {
            BackgroundDefaultLoader defaultLoader = (BackgroundDefaultLoader) this.value;
            MetadataRepoLoaderCallback callback = (MetadataRepoLoaderCallback) this.value2;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.value3;
            try {
               EmojiConfig config = EmojiConfigFactory.create(defaultLoader.context);
               // A null config means no font provider is available; throwing routes this into the
               // catch, which reports the failure and shuts down the executor.
               if (config == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }
               EmojiFontLoader loader = (EmojiFontLoader) config.loader;
               synchronized (loader.lock) {
                  // The executor is assigned under the loader's own lock before load() is called.
                  loader.executor = executor;
               }
               config.loader.load(new LoadCallback(callback, executor));
            } catch (Throwable e) {
               // The catch takes Throwable, so errors as well as exceptions reach onFailed.
               callback.onFailed(e);
               executor.shutdown();
            }
            return;
         }
         default: {
            DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) this.value;
            View view = (View) this.value2;
            AnimationInfo animationInfo = (AnimationInfo) this.value3;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
            // The view's transition on the container ends before the effect is marked complete.
            controller.getContainer().endViewTransition(view);
            animationInfo.completeSpecialEffect();
            return;
         }
      }
   }

   /**
    * General form used for kinds 0, 2 and the default; the operand order must match the casts in
    * run(), e.g. kind 0 expects request, flag box, activity.
    */
   public UiTaskRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.value = first;
      this.value2 = second;
      this.value3 = third;
   }
}
