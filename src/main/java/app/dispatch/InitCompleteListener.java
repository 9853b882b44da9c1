package app.dispatch;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import britetro.fasesluna.calendariolunar.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion of ad SDK initialization needs no action beyond the non-null check on the status.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      int flag = MainActivity.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(status, "it");
   }
}
