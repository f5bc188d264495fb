/*
 * Posts and clears system notifications and plays an alert sound with vibration. The short
 * showNotification resolves the message string and delegates with the launcher icon and a white
 * accent. The full overload builds the notification and, when an activity class is given, attaches
 * a tap intent. It registers the channel on Android O and later and posts under notificationId, so
 * reusing an id replaces the earlier notification.
 */
package com.dorbetix.android.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.dorbetix.android.R;
import com.dorbetix.android.utils.logging.LogWrapper;

public class NotificationUtils {

    public static void showNotification(Context context, int titleId, int messageId, int notificationId,
                                        String channelId, int channelNameId, Class<?> activityClass) {
        showNotification(context, titleId, context.getString(messageId), notificationId, channelId,
                channelNameId, activityClass, R.drawable.ic_launcher, Color.WHITE);
    }

    public static void showNotification(Context context, int titleId, String text, int notificationId,
                                        String channelId, int channelNameId, Class<?> activityClass,
                                        int smallIcon, int color) {
        // The sound and default vibration set on the builder apply below O; from O on, the
        // channel's settings govern them instead.
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(context.getString(titleId))
            .setContentText(text)
            .setColor(color)
            .setAutoCancel(true)
            .setSound(uri)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(text));

        if (activityClass != null) {
            Intent intent = new Intent(context, activityClass);
            // CLEAR_TOP brings an existing instance of the activity forward and closes the
            // activities above it, and FLAG_ONE_SHOT lets the pending intent be sent only once.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent notificationContent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);
            notificationBuilder.setContentIntent(notificationContent);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Creating a channel that already exists keeps its first importance and light and
            // vibration settings, so calling this on every post does not reset them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, context.getString(channelNameId), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);
                channel.enableVibration(true);
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(notificationId, (notificationBuilder).build());
        }else{
            LogWrapper.logError("Notification manager is null, not showing notification");
        }

    }

    /**
     * Cancels every notification this app has posted, not only the ones posted from here.
     */
    public static void destroyNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Any exception from the ringtone or vibrator is logged and swallowed, so a failure never
     * reaches the caller.
     */
    public static void playSoundAndVibrate(Context context) {
        try {
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context.getApplicationContext(), sound);
            ringtone.play();

            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
                vibrator.vibrate(vibrationEffect);
            } else {
                // The durations are in milliseconds: start at once, vibrate 300, pause 300,
                // vibrate 300, and -1 means no repeat. From O on, a single 500 ms pulse is used
                // instead.
                long[] pattern = {0, 300, 300, 300};
                vibrator.vibrate(pattern, -1);
            }
        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }
    }

}
