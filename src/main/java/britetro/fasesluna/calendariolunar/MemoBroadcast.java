/*
 * Handles an alarm broadcast: re-arms a daily inexact repeating alarm to itself, then posts a
 * notification naming today's moon phase. The phase number from MoonUtils.moonInfo picks both a
 * drawable icon and a MoonPhase, whose lowercased text is looked up as a string resource for the
 * title. Tapping the notification opens MainActivity. iconResId is overwritten on every receive
 * and only carries the branch's choice to the builder.
 */
package britetro.fasesluna.calendariolunar;

import app.lunar.util.MoonData;
import moon.MoonPhase;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.lunar.util.MoonUtils;

import java.util.Calendar;
import java.util.Date;

public class MemoBroadcast extends BroadcastReceiver {
    public int iconResId = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Next alarm is tomorrow at 9:20, keeping today's seconds, then repeating roughly every 24
        // hours (one day).
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 20);
        // Adding a day after setting the time puts the first trigger tomorrow at 9:20, so it is in
        // the future whatever time the broadcast arrives.
        calendar.add(Calendar.DATE, 1);

        Intent broadcastIntent = new Intent(context, MemoBroadcast.class);
        // The same request code and intent give a matching PendingIntent each run, so the alarm
        // manager replaces the earlier alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        Intent launchIntent = new Intent(context, MainActivity.class);
        // If MainActivity is already in the task, activities above it are closed rather than a new
        // copy stacked on top.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        MoonData moonInfo = MoonUtils.moonInfo(new Date());

        String titlePrefix = context.getString(R.string.moon_phase_is) + " ";
        MoonPhase moonPhase;
        int phase = moonInfo.phase;
        // Phases 0 to 7 each map to one icon and MoonPhase; any other value falls back to new
        // moon.
        if (phase == 0) {
            this.iconResId = R.drawable.p_0;
            moonPhase = MoonPhase.NEW_MOON;
        } else if (phase == 1) {
            this.iconResId = R.drawable.p_1;
            moonPhase = MoonPhase.WAXING_CRESCENT;
        } else if (phase == 2) {
            this.iconResId = R.drawable.p_2;
            moonPhase = MoonPhase.FIRST_QUARTER;
        } else if (phase == 3) {
            this.iconResId = R.drawable.p_3;
            moonPhase = MoonPhase.WAXING_GIBBOUS;
        } else if (phase == 4) {
            this.iconResId = R.drawable.p_4;
            moonPhase = MoonPhase.FULL_MOON;
        } else if (phase == 5) {
            this.iconResId = R.drawable.p_5;
            moonPhase = MoonPhase.WANING_GIBBOUS;
        } else if (phase == 6) {
            this.iconResId = R.drawable.p_6;
            moonPhase = MoonPhase.LAST_QUARTER;
        } else if (phase == 7) {
            this.iconResId = R.drawable.p_7;
            moonPhase = MoonPhase.WANING_CRESCENT;
        } else {
            this.iconResId = R.drawable.p_0;
            moonPhase = MoonPhase.NEW_MOON;
        }

        // The phase's toString, lowercased, must match a string resource name in this package;
        // otherwise getIdentifier returns 0 and getString throws.
        String fullTitle = titlePrefix + context.getResources().getString(context.getResources().getIdentifier(moonPhase.toString().toLowerCase(), "string", context.getPackageName()));
        String bigText = context.getString(R.string.lang_msg);

        // On Android 8 and later the notification only shows if a channel with this id already
        // exists.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "britetro.fasesluna.calendariolunar");
        notificationBuilder.setContentIntent(mainPendingIntent);
        notificationBuilder.setSmallIcon(this.iconResId);
        Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), this.iconResId);
        // The large icon is forced to 128x128 pixels without filtering.
        notificationBuilder.setLargeIcon(Bitmap.createScaledBitmap(iconBitmap, 128, 128, false));
        notificationBuilder.setContentTitle(fullTitle);
        notificationBuilder.setContentText(bigText);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Notification notification = notificationBuilder.build();
        // Fixed id 200 means each day's notification replaces the previous one if it is still
        // shown.
        notificationManager.notify(200, notification);
    }
}
