/*
 * Mutable holder of an enabled flag, an optional callback, a code, a payload and a concurrent
 * listener list. setEnabled stores the new value and then invokes the callback if one is set, even
 * when the value did not change.
 */
package app.dispatch;

import britetro.fasesluna.calendariolunar.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class ListenerHolder {
   public Function0 callback;
   public int code;
   public Object payload;
   public boolean enabled;
   public final CopyOnWriteArrayList listeners;

   /**
    * Activity form: enabled, code 0, with the activity as payload.
    */
   public ListenerHolder(MainActivity activity) {
      this(true);
      this.code = 0;
      this.payload = activity;
   }

   public ListenerHolder(boolean enabled) {
      this.enabled = enabled;
      this.listeners = new CopyOnWriteArrayList<>();
   }

   /**
    * Starts disabled, unlike the activity form.
    */
   public ListenerHolder(Object payload, int code) {
      this(false);
      this.code = code;
      this.payload = payload;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      Function0 callback = this.callback;
      if (callback != null) {
         callback.invoke();
      }
   }
}
