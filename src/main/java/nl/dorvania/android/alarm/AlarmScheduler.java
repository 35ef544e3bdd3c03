/*
 * Schedules exact RTC_WAKEUP alarms that deliver broadcasts to AlarmReceiver: one for the end of a
 * half, and one per card colour for card timeouts. Each alarm is keyed by its action and request
 * code: 0 for "eoh", 2 for "gc", 1 for any other colour. Because of FLAG_UPDATE_CURRENT,
 * scheduling again with the same key replaces the earlier alarm. On Android 12 and later an alarm
 * is set only when exact alarms are permitted; otherwise the call returns without scheduling.
 */
package nl.dorvania.android.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;

public class AlarmScheduler {

    /**
     * Cancels any pending end-of-half alarm first, then sets a new one at timeEnd, an epoch time
     * in milliseconds. Returns an empty Observable, so subscribers get only completion.
     */
    public static <T> Observable<T> scheduleEndOfHalf(Context applicationContext, long timeEnd) {
        cancelNotification(applicationContext);

        var am = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
        // The Date and Calendar round trip leaves the value unchanged: getTimeInMillis gives back
        // timeEnd.
        var timeF = Calendar.getInstance();
        var time = new Date();
        time.setTime(timeEnd);
        timeF.setTime(time);
        var intent = new Intent(applicationContext.getApplicationContext(), AlarmReceiver.class);
        intent.setAction("eoh");

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        // android 12+
        if (currentapiVersion >= Build.VERSION_CODES.S) {
            var update = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            var pendingIntent = PendingIntent.getBroadcast(applicationContext.getApplicationContext(), 0, intent, update);
            // canScheduleExactAlarms exists only from Android 12, which is why this check sits in
            // this branch. When it returns false no alarm is set, and the caller gets no signal of
            // that.
            if (am != null && am.canScheduleExactAlarms()) {
                am.setExact(AlarmManager.RTC_WAKEUP, timeF.getTimeInMillis(), pendingIntent);
            }
        } else {
            var pendingIntent = PendingIntent.getBroadcast(applicationContext.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (am != null) {
                am.setExact(AlarmManager.RTC_WAKEUP, timeF.getTimeInMillis(), pendingIntent);
            }
        }
        return Observable.empty();
    }

    /**
     * Returns true whether or not an alarm was set. The alarm carries the side the card was given
     * to, so its notification opens that side's cards list.
     */
    public static boolean scheduleCardTimeout(Context applicationContext, long timeEnd, String color, int side) {
        // AlarmManager can come back null, in which case no alarm is set.
        var am = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
        var timeF = Calendar.getInstance();
        var time = new Date();
        time.setTime(timeEnd);
        timeF.setTime(time);
        
        // Any colour other than "gc" gets request code 1, e.g. "gc" gives 2 and "yc" gives 1. The
        // colour is also the action, so the receiver reacts only to these two values.
        var requestCode = "gc".equals(color) ? (int) 2 : (int) 1;

        var intent = new Intent(applicationContext.getApplicationContext(), AlarmReceiver.class);
        intent.setAction(color);
        // The receiver reads this extra back to open the matching side's cards list.
        intent.putExtra("side", side);

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        // android 12+
        if (currentapiVersion >= Build.VERSION_CODES.S) {
            var update = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            var pendingIntent = PendingIntent.getBroadcast(applicationContext.getApplicationContext(), requestCode, intent, update);
            if (am != null && am.canScheduleExactAlarms()) {
                am.setExact(AlarmManager.RTC_WAKEUP, timeF.getTimeInMillis(), pendingIntent);
            }
        } else {
            var pendingIntent = PendingIntent.getBroadcast(applicationContext.getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (am != null) {
                am.setExact(AlarmManager.RTC_WAKEUP, timeF.getTimeInMillis(), pendingIntent);
            }
        }

        return true;
    }

    /**
     * Rebuilds the same intent and request code 0 that scheduleEndOfHalf uses, because
     * AlarmManager cancels only a PendingIntent that matches on action, component and request
     * code. Card-timeout alarms use other actions and codes, so they stay scheduled.
     */
    public static void cancelNotification(Context applicationContext) {
        var alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
        var intent = new Intent(applicationContext.getApplicationContext(), AlarmReceiver.class);
        intent.setAction("eoh");
        var oldNotification = PendingIntent.getBroadcast(applicationContext.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            alarmManager.cancel(oldNotification);
        }
    }
}
