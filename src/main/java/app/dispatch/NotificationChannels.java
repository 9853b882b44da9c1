/*
 * Static helpers that each wrap one Android framework call for notification channels, job
 * constraints or broadcast receiver registration. These calls need API 26 or later.
 * RECEIVER_NOT_EXPORTED needs API 33, so callers must check the SDK level before calling. The
 * channel helpers only build or fetch NotificationChannel objects; registering them with the
 * system is left to the caller.
 */
package app.dispatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class NotificationChannels {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void setChannelDescription(NotificationChannel channel) {
        // Changes only this object. The description takes effect when the channel is passed to
        // createNotificationChannel.
        channel.setDescription("CANAL LUNA");
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static NotificationChannel createLunaChannel() {
        // The id is the app's package name. Once the channel is created, the user controls its
        // importance and later values from the app are ignored.
        return new NotificationChannel("britetro.fasesluna.calendariolunar", "LUNA", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // Unlike the other factories, the importance comes from the caller.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    /**
     * With true, jobs built from this builder wait until the battery is not low.
     */
    public static void setBatteryNotLow(JobInfo.Builder builder, boolean enabled) {
        builder.setRequiresBatteryNotLow(enabled);
    }

    /**
     * With true, jobs wait until device storage is not low.
     */
    public static void setStorageNotLow(JobInfo.Builder builder, boolean enabled) {
        builder.setRequiresStorageNotLow(enabled);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void noOp() {
    }

    /**
     * The flags decide whether other apps may send broadcasts to this receiver.
     */
    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Its receiver stays unexported, so only this app's own broadcasts arrive.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Accepts broadcasts only from senders holding the Play billing library permission. The
        // null scheduler delivers onReceive on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
