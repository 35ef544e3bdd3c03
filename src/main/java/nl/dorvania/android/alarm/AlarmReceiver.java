/*
 * Turns alarm broadcasts into notifications. onReceive picks the text from the intent action and
 * hands it to one of two builders: "eoh" for the end of a half, "gc" and "yc" for green and yellow
 * card timeouts. Each builder points its notification at a screen in the main navigation graph
 * through a deep-link PendingIntent and plays the bundled buzzer sound. It posts only when
 * POST_NOTIFICATIONS is granted. onReceive stores the context in a field, so the builders work
 * only after it has run. Notification ids keep the kinds apart: 0 for end of half, 2 for green, 1
 * for yellow.
 */
package nl.dorvania.android.alarm;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavDeepLinkBuilder;

import nl.dorvania.android.R;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set on each onReceive call and read by both notification builders; it stays null until the
     * first broadcast arrives.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must be stored before either builder runs, because they read this field rather than a
        // parameter.
        this.context = context;

        // Any action other than the three below is ignored, so no notification is posted for it.
        var action = intent.getAction();
        if ("eoh".equals(action)) {
            setNotification(context.getString(R.string.end_of_half));
        }
        else if ("gc".equals(action)) {
            // Id 2 matches the request code the scheduler uses for "gc" alarms, so a later green
            // timeout replaces an earlier one still on screen. The side is 0 when the intent
            // carries no "side" extra.
            setCardNotification(context.getString(R.string.notif_timeout_green), 2, intent.getIntExtra("side", 0));
        }
        else if ("yc".equals(action)) {
            setCardNotification(context.getString(R.string.notif_timeout_yellow), 1, intent.getIntExtra("side", 0));
        }
    }

    /**
     * Posts a card-timeout notification that opens the cards list of the card's side. notifId
     * keeps the green and yellow notifications apart.
     */
    private void setCardNotification(String notificationTxt, int notifId, int side) {
        // The side reaches the cards list destination as its navigation argument, so the opened
        // list shows that side.
        var args = new Bundle();
        args.putInt("side", side);
        var resultPendingIntent = new NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.refereeToolkitCardsListFragment)
                .setArguments(args)
                .createPendingIntent();

        // Builds an android.resource URI from the package name and the raw resource id of the
        // buzzer sound.
        var soundUri = Uri.parse("android.resource://"
                + context.getPackageName() + "/"
                + R.raw.buzzer);

        if (soundUri == null) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        var notificationManager = NotificationManagerCompat.from(context);

        // The localized toolkit title string serves as the notification channel id.
        var mBuilder = new NotificationCompat.Builder(context, context.getString(R.string.title_toolkit))
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setContentTitle("dorvania.nl")
                .setContentText(notificationTxt)
                .setPriority(Notification.PRIORITY_MAX)
                .setSound(soundUri, AudioManager.STREAM_NOTIFICATION)
                .setAutoCancel(true);

        // Replaces the defaults set in the chain above, so both vibration and lights apply.
        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        var notification = mBuilder.build();

        // Without the permission the notification is dropped silently. The check sits after
        // building, so the building work still runs.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(notifId, notification);
    }

    /**
     * Follows the same steps as setCardNotification but opens the toolkit screen with no
     * arguments. It also sets onlyAlertOnce, so updating an end-of-half notification still on
     * screen does not sound or vibrate again.
     */
    private void setNotification(String notificationTxt) {
        var resultPendingIntent = new NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.refereeToolkitFragment)
                .createPendingIntent();

        var soundUri = Uri.parse("android.resource://"
                + context.getPackageName() + "/"
                + R.raw.buzzer);

        if (soundUri == null) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        var notificationManager = NotificationManagerCompat.from(context);

        var mBuilder = new NotificationCompat.Builder(context, context.getString(R.string.title_toolkit))
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setContentTitle("dorvania.nl")
                .setContentText(notificationTxt)
                .setPriority(Notification.PRIORITY_MAX)
                .setSound(soundUri, AudioManager.STREAM_NOTIFICATION)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);

        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        var notification = mBuilder.build();

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Id 0 is fixed, so each end-of-half notification replaces the previous one.
        notificationManager.notify(0, notification);
    }
}
