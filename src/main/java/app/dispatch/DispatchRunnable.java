/*
 * Runs one of twenty-three numbered jobs or a default job, chosen by kind, each reading its two
 * operands from target and extra and casting them to the types that kind expects. The jobs cover
 * polling for a menu icon, stopping an activity through reflection, scheduling work and fanning
 * out constraint values, billing timeouts and cancellation, a bounded drain of a task queue, swipe
 * settling, removing text-field listeners, and draw-listener teardown. Each kind must be paired
 * with operands of the matching types, since a mismatched type throws ClassCastException at the
 * cast. Kinds 0, 9 and 17 hand this same instance back for another run, so state carried in target
 * or dismiss persists between runs.
 */
package app.dispatch;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.customview.widget.ViewDragHelper;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import acknowledgement.AcknowledgeListener;

import billing.BillingClientImpl;
import billing.BillingConstants;
import billing.PurchaseHistoryListener;

import com.android.billingclient.api.BillingResult;
import com.google.android.material.behavior.SwipeDismissBehavior;

import consumers.ResultConsumer;
import consumption.ConsumeListener;
import controllers.ConstraintListItem;
import draw.DrawListenerState;
import executor.RequestRunner;
import app.font.FontApplier;
import app.font.ResourcesCallbackAdapter;
import futures.ConstraintCallback;

import britetro.fasesluna.calendariolunar.MainActivity;
import britetro.fasesluna.calendariolunar.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import model.WorkSpecRecord;
import processing.ProcessingState;
import queue.TaskQueue;
import recreation.ActivityRecreator;
import recreation.RecreatorCallbacks;
import scheduler.ErrorLogger;
import scheduler.TaskScheduler;
import scheduling.WorkScheduler;
import tasks.ExecutionFinisher;
import textfield.AutoCompleteDelegate;
import textfield.DropdownTextWatcher;
import textfield.ListenerHolder;
import textfield.PopupState;
import textfield.TextWatcherHolder;
import threads.ThreadChecker;
import trackers.ConstraintsState;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value outside 0 to 22 falls to the default draw-listener
     * teardown.
     */
    public final int kind;
    /**
     * Not final because kind 17 overwrites it with each task it polls, so after a hand-off the
     * next run starts with the task that was polled but not yet run.
     */
    public Object target;
    public final Object extra;
    /** Kind 9 only: whether the settled swipe dismisses the view. */
    private boolean dismiss;

    /**
     * Stores the operands in the order given; the four-argument constructor below stores them the
     * other way round.
     */
    public DispatchRunnable(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                final MainActivity activity = (MainActivity) this.target;
                final Handler handler = (Handler) this.extra;

                // Until the activity's menu exists, this reposts itself every 200 ms; once the
                // menu exists it sets the zoom icon a single time, and a missing zoom item ends
                // the polling with no change.
                if (activity.menu != null) {
                    final MenuItem item = activity.menu.findItem(R.id.stele_zoom);

                    if (item != null) {
                        item.setIcon(R.drawable.stele_zoom_ic);
                    }
                } else {
                    handler.postDelayed(this, 200);
                }

                break;
            }
            case 1: {
                ((RecreatorCallbacks) this.target).recreatingToken = this.extra;
                break;
            }
            case 2: {
                Application application = (Application) this.target;
                application.unregisterActivityLifecycleCallbacks((RecreatorCallbacks) this.extra);
                break;
            }
            case 3: {

                final Object token = this.extra;
                final Object activity = this.target;
                try {
                    // Prefers the stop method that also takes a reason string, and uses the
                    // shorter two-argument form only when the longer one is null.
                    Method method = ActivityRecreator.stopWithReasonMethod;
                    if (method != null) {
                        method.invoke(activity, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.stopMethod.invoke(activity, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException about an activity that could not be stopped is rethrown
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Checked reflection errors, including InvocationTargetException, are logged
                    // and dropped, so recreation goes on past a failed stop.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }

                break;
            }
            case 4: {

                final String tag = WorkScheduler.TAG;
                final WorkSpecRecord workSpec = (WorkSpecRecord) this.target;
                Log.d(tag, Intrinsics.stringPlus("Scheduling work ", workSpec.id));
                final WorkScheduler scheduler = (WorkScheduler) this.extra;
                // This kind only logs the spec id and forwards the spec; the actual scheduling
                // belongs to the delegate.
                scheduler.delegate.schedule(workSpec);

                break;
            }
            case 5: {

                final ResourcesCallbackAdapter adapter = (ResourcesCallbackAdapter) this.target;
                final Typeface typeface = (Typeface) this.extra;
                // Casting a null fontCallback succeeds, so the null test below is what skips
                // applying the typeface.
                final FontApplier fontApplier = (FontApplier) adapter.fontCallback;

                if (fontApplier != null) {
                    fontApplier.apply(typeface);
                }

                break;
            }
            case 6: {
                ((ResultConsumer) this.target).accept(this.extra);
                break;
            }
            case 7: {

                final ArrayList controllers = (ArrayList) this.target;

                // Each controller gets the state's value in currentValue before notifyCallback
                // runs, so anything the callback reads back from the controller already matches;
                // an empty list does nothing.
                for (int size = controllers.size(), i = 0; i < size; i++) {
                    final ConstraintListItem controller = (ConstraintListItem) controllers.get(i);
                    final ConstraintsState state = (ConstraintsState) this.extra;
                    Object value = state.value;
                    controller.currentValue = value;
                    controller.notifyCallback(controller.callback, value);
                }

                break;
            }
            case 8: {
                final ExecutionFinisher finisher = (ExecutionFinisher) this.target;
                final Runnable runnable = (Runnable) this.extra;

                try {
                    runnable.run();
                } finally {
                    // The finally block makes scheduleNext run even when the task throws, so one
                    // failing task does not stall the ones after it; the throwable still
                    // propagates to the caller.
                    finisher.scheduleNext();
                }

                break;
            }
            case 9: {

                final View view = (View) target;
                final SwipeDismissBehavior behavior = (SwipeDismissBehavior) extra;

                // Reposts itself on the next animation frame for as long as settle() reports more
                // movement; then a swipe that dismisses tells the behavior's listener.
                final ViewDragHelper dragHelper = viewDragHelperOf(behavior);
                // A null drag helper skips straight to the dismiss check, as if settling had
                // finished.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    view.postOnAnimation(this);
                } else if (this.dismiss && behavior.getListener() != null) {
                    // Reached only on the frame where settling stops, so the listener hears
                    // onDismiss once per settle, and only when dismiss was set at construction.
                    behavior.getListener().onDismiss(view);
                }

                break;
            }
            case 10: {
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.extra;

                // The check of mAreConstraintsUnmet and the choice of result share the lock in mLock so they are seen
                // together.
                synchronized (constraintTrackingWorker.mLock) {
                    // Unmet constraints complete the worker's future with a retry result;
                    // otherwise the future is tied to the delegate future held in target and
                    // completes when that one does.
                    if (constraintTrackingWorker.mAreConstraintsUnmet) {
                        constraintTrackingWorker.mFuture.set(ListenableWorker.Result.retry());
                    } else {
                        constraintTrackingWorker.mFuture.setFuture((ConstraintCallback) this.target);
                    }
                }

                break;
            }
            case 11: {
                ((View) this.target).setLayoutParams((ViewGroup.LayoutParams) this.extra);
                break;
            }
            case 12: {

                BillingClientImpl billingclientimpl = (BillingClientImpl) this.target;
                ConsumeListener consumeListener = (ConsumeListener) this.extra;

                // Kinds 12, 14 and 16 follow one pattern: report the timeout through
                // reportFailure, then give the same timeout result to the waiting listener, with a
                // new empty list where the callback takes one.
                BillingResult billingresult = BillingConstants.timeoutResult;
                billingclientimpl.reportFailure(24, 9, billingresult);
                consumeListener.onConsumeResponse(BillingConstants.timeoutResult, new ArrayList<>());

                break;
            }
            case 13: {

                final Future<?> submittedFuture = (Future<?>) this.target;
                final Runnable onTimeout = (Runnable) this.extra;

                // Only a task still in progress is cancelled, with interruption allowed, and only
                // then does onTimeout run; a finished or cancelled task, or a null onTimeout,
                // triggers nothing further.
                if (!submittedFuture.isDone() && !submittedFuture.isCancelled()) {
                    submittedFuture.cancel(true);
                    Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }

                break;
            }
            case 14: {

                final BillingClientImpl billingclientimpl3 = (BillingClientImpl) this.target;
                billingclientimpl3.reportFailure(24, 7, BillingConstants.timeoutResult);
                PurchaseHistoryListener response = (PurchaseHistoryListener) this.extra;
                response.onHistoryResponse(BillingConstants.timeoutResult, new ArrayList<>());

                break;
            }
            case 15: {

                final BillingClientImpl billingclientimpl2 = (BillingClientImpl) this.target;
                final Object extra = this.extra;

                // The listener receives the BillingResult from extra with null as its second
                // argument; with no listener set, the update is dropped after a warning.
                if (billingclientimpl2.broadcastManager.listener != null) {
                    billingclientimpl2.broadcastManager.listener.onUpdated((BillingResult) extra, null);
                } else {
                    Log.w("BillingClient", "No valid listener is set in BroadcastManager");
                }

                break;
            }
            case 16: {

                final BillingClientImpl billingclientimpl4 = (BillingClientImpl) this.target;
                final AcknowledgeListener acknowledgeListener = (AcknowledgeListener) this.extra;

                BillingResult result = BillingConstants.timeoutResult;
                billingclientimpl4.reportFailure(24, 3, result);
                acknowledgeListener.onAcknowledgeResponse(result);

                break;
            }
            case 17: {

                final TaskQueue queue = (TaskQueue) this.extra;
                final TaskScheduler dispatcher = queue.dispatcher;
                Runnable runnable = (Runnable) this.target;
                // count holds the number of tasks already run; for example, with 20 tasks waiting
                // and a dispatch needed, 16 run here, target then holds the 17th, and dispatch
                // re-queues this runnable to run the rest.
                int count = 0;

                // Runs queued tasks in place; after 16 of them it hands back to the scheduler if a dispatch is needed
                do {
                    try {
                        runnable.run();
                    } catch (final Throwable t) {
                        // A throwing task goes to the error handler instead of escaping, so the
                        // drain keeps going.
                        ErrorLogger.handle(EmptyCoroutineContext.INSTANCE, t);
                    }

                    runnable = queue.poll();

                    if (runnable == null) {
                        // An empty queue ends the drain with no hand-off, and target is left at
                        // the last task that ran.
                        return;
                    }

                    this.target = runnable;
                } while (++count < 16 || !dispatcher.isDispatchNeeded());

                dispatcher.dispatch(queue, this);
                break;
            }
            case 18: {

                final RequestRunner requestRunner = (RequestRunner) this.extra;

                // With strictNetwork set, any network access on this thread kills the process; the
                // policy is set before the task and is not reset afterwards.
                if (requestRunner.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                try {
                    ((Runnable) this.target).run();
                } catch (final Throwable t) {
                    // All throwables are caught so the executor thread survives; they are logged
                    // only when ERROR is loggable for that tag.
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }

                break;
            }
            case 19: {

                final EditText editText = (EditText) this.target;
                final ListenerHolder holder = (ListenerHolder) this.extra;

                // The holder's endIconDelegate must be a TextWatcherHolder here; kinds 21 and 22
                // require other delegate types, and a wrong type throws at the cast.
                final TextWatcherHolder textWatcher = (TextWatcherHolder) (holder.endIconDelegate);
                editText.removeTextChangedListener(textWatcher.watcher);
                break;
            }
            case 20: {

                final boolean popupShowing = ((AutoCompleteTextView) this.target).isPopupShowing();

                // onPopupShowingChanged gets the new state before popupShowing is updated, so
                // inside that callback the field still holds the previous value.
                final PopupState popupState = (PopupState) this.extra;
                ((AutoCompleteDelegate) popupState.dropdownDelegate).onPopupShowingChanged(popupShowing);
                ((AutoCompleteDelegate) popupState.dropdownDelegate).popupShowing = popupShowing;
                break;
            }
            case 21: {

                final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) this.target;
                final ListenerHolder holder = (ListenerHolder) extra;
                final AutoCompleteDelegate autoCompleteDelegate = (AutoCompleteDelegate) (holder.endIconDelegate);

                autoCompleteTextView.removeTextChangedListener(autoCompleteDelegate.autoCompleteWatcher);
                break;
            }
            case 22: {

                final ListenerHolder holder = (ListenerHolder) extra;
                final DropdownTextWatcher dropdownTextWatcher = (DropdownTextWatcher) (holder.endIconDelegate);
                final EditText editText = (EditText) this.target;

                editText.removeTextChangedListener(dropdownTextWatcher.inputWatcher);
                break;
            }
            default: {
                final ProcessingState processingState = ProcessingState.getInstance();
                // The main-thread check runs before any state changes; then the tracker is marked
                // drawn, the draw listener in target is removed from the view's observer, and the
                // pending callbacks are cleared.
                ThreadChecker.assertMainThread();
                processingState.finished.set(true);

                final DrawListenerState listenerState = (DrawListenerState) this.extra;
                listenerState.tracker.drawn = true;

                final View view = listenerState.view;
                final DrawListenerState drawListener = (DrawListenerState) this.target;
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                listenerState.tracker.pendingCallbacks.clear();
                break;
            }
        }
    }

    /**
     * Stores the first argument in extra and the second in target, the reverse of the
     * three-argument constructor; dismiss keeps its default of false.
     */
    public DispatchRunnable(Object target, Object extra, int kind, boolean flag) {
        this.kind = kind;
        this.extra = target;
        this.target = extra;
    }

    /**
     * SwipeDismissBehavior keeps its ViewDragHelper in a package-private field, which the
     * library's own settle runnable reads directly.
     */
    private static ViewDragHelper viewDragHelperOf(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("viewDragHelper");
            field.setAccessible(true);
            return (ViewDragHelper) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field turns into IllegalStateException, which escapes from
            // run() on that frame.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fixed to kind 9: view is the target that gets reposted and the behavior is consulted each
     * frame; flag tells whether the swipe dismisses the view once it settles.
     */
    public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.kind = 9;
        this.extra = behavior;
        this.target = view;
        this.dismiss = flag;
    }

}
