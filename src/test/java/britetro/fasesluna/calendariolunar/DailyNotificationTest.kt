/*
 * Checks the daily moon-phase notification set up by MainActivity and posted by MemoBroadcast,
 * using Robolectric's shadows of AlarmManager and NotificationManager. One test starts the
 * activity and checks the notification channel and a single repeating alarm. The other sends the
 * broadcast directly and checks the posted notification and the alarm it leaves for the next day.
 * dailyAlarm holds the checks both share: a wake-up broadcast to MemoBroadcast that repeats daily
 * at 9:20 local time.
 */
package britetro.fasesluna.calendariolunar

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.lunar.util.MoonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar
import java.util.Date

/** The daily moon notification: the channel and alarm set at start, and MemoBroadcast's post. */
@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * scheduledAlarms holds only the alarms set during the running test.
     */
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** Checks the daily 9:20 alarm that broadcasts to MemoBroadcast, and returns its calendar. */
    private fun dailyAlarm(alarm: ShadowAlarmManager.ScheduledAlarm): Calendar {
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        assertEquals(86400000L, alarm.interval)
        assertTrue(shadowOf(alarm.operation).isBroadcast)
        assertEquals(MemoBroadcast::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // Calendar.getInstance uses the default time zone, so 9:20 is checked in local time.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(20, at.get(Calendar.MINUTE))
        return at
    }

    @Test
    fun startingTheAppCreatesTheChannelAndSetsTheNextAlarm() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel("britetro.fasesluna.calendariolunar")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals("CANAL LUNA", channel.description)
        assertFalse(channel.canShowBadge())
        // single() also fails if starting set more than one alarm.
        val alarm = alarms.scheduledAlarms.single()
        val now = System.currentTimeMillis()
        dailyAlarm(alarm)
        // The first trigger is the next 9:20 after now, at most one day ahead.
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + 86400000L)
    }

    @Test
    // At this density the system keeps a 128 px large icon as it is (48 dp is 144 px).
    @Config(qualifiers = "xxhdpi")
    fun theBroadcastPostsTodaysPhaseAndSetsTomorrowsAlarm() {
        // Sends the broadcast directly, without waiting for the alarm; idling then lets the
        // receiver run.
        context.sendBroadcast(Intent(context, MemoBroadcast::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        // Today's phase, 0 to 7, indexes the names below and picks the p_<phase> icon.
        val phase = MoonUtils.moonInfo(Date()).phase
        val names = listOf(R.string.new_moon, R.string.waxing_crescent, R.string.first_quarter, R.string.waxing_gibbous,
            R.string.full_moon, R.string.waning_gibbous, R.string.last_quarter, R.string.waning_crescent)
        // 200 is the id the notification is posted under.
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(200)
        assertEquals("britetro.fasesluna.calendariolunar", notification.channelId)
        assertEquals("Moon phase is " + context.getString(names[phase]), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(context.getString(R.string.lang_msg), notification.extras.getString(Notification.EXTRA_TEXT))
        val icon = context.resources.getIdentifier("p_$phase", "drawable", context.packageName)
        assertEquals(icon, notification.smallIcon.resId)
        assertEquals(128, notification.getLargeIcon().bitmap.width)
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // After posting, the receiver leaves one alarm, on tomorrow's day of the year.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), dailyAlarm(alarms.scheduledAlarms.single()).get(Calendar.DAY_OF_YEAR))
    }
}
