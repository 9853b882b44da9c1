/*
 * Pairs an activity with a shared boolean box; the price-update branch of ActionRunnable reads the
 * activity from each of these.
 */
package app.dispatch;

import britetro.fasesluna.calendariolunar.MainActivity;

import kotlin.jvm.internal.Ref;

public final class ActivityState {
   public final MainActivity activity;
   public final Ref.BooleanRef state;

   public ActivityState(MainActivity activity, Ref.BooleanRef state) {
      this.activity = activity;
      this.state = state;
   }
}
