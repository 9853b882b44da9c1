package app.dispatch;

import britetro.fasesluna.calendariolunar.MainActivity;

import app.runtime.AdState;

/**
 * Pairs an activity with its ad state; both references are fixed at construction.
 */
public final class ActivityState {
   public final MainActivity activity;
   public final AdState state;

   public ActivityState(MainActivity activity, AdState state) {
      this.activity = activity;
      this.state = state;
   }
}
