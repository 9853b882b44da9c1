/*
 * Handles a tap on a row's image and remembers the adapter and position it was built for. Mode 0
 * expects an AnimContext and opens the tapped app, or its link when the app is not installed. Any
 * other mode expects a MoonPhaseCarouselAdapter and scrolls its carousel to that position. The
 * owner cast depends on mode, so a mismatched pairing throws ClassCastException only when the tap
 * happens.
 */
package adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import britetro.fasesluna.calendariolunar.MainActivity;

import model.AppItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final int position;
    public final int mode;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AnimContext animContext = (AnimContext) owner;
                // The adapter's context must be a MainActivity, or this cast throws.
                MainActivity mainActivity = (MainActivity) animContext.context;
                String packageName = ((AppItem) animContext.items.get(position)).appId;
                // A null appId or bitlyLink throws here, before any launch is tried.
                Intrinsics.checkNotNull(packageName);
                String url = ((AppItem) animContext.items.get(position)).bitlyLink;
                Intrinsics.checkNotNull(url);
                // Opens the app when installed, otherwise its link.
                Intent launchIntentForPackage = mainActivity.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage != null) {
                    // NEW_TASK is added only when launching the installed app, not when opening
                    // the link.
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.startActivity(launchIntentForPackage);
                    return;
                } else {
                    // When no app can view the URL, the tap does nothing.
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            default:
                RecyclerView recyclerView = ((MoonPhaseCarouselAdapter) owner).carousel;
                // Scrolls with animation until the tapped slide is visible.
                recyclerView.smoothScrollToPosition(position);
                return;
        }
    }
}
