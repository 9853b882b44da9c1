/*
 * Ad SDK initialization listener that takes no action beyond checking that the status argument is
 * non-null, throwing if it is null.
 */
package app.dispatch;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


import kotlin.jvm.internal.Intrinsics;

public final class InitCompleteListener implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      Intrinsics.checkNotNullParameter(status, "it");
   }
}
