/*
 * The two methods are independent and keep no state beyond the context from the constructor.
 * notify reuses one id for every notification, so a newer message replaces the one still showing
 * instead of stacking.
 */
package com.hyphenate.chatuidemo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;

/** Alerts for chat: a vibration with the notification tone, and a notification that opens the app. */
public class Notifier {
    private static final String CHANNEL_ID = "em_chat";
    private static final int NOTIFICATION_ID = 341;
    /**
     * Timings in milliseconds that alternate off and on, starting with a zero-length wait; the -1
     * passed with it means the pattern plays once without repeating.
     */
    private static final long[] VIBRATION = {0, 180, 80, 120};

    private final Context context;

    Notifier(Context context) {
        this.context = context;
    }

    public void vibrateAndPlayTone(EMMessage message) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // VibrationEffect exists only from API 26; older versions take the raw pattern.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION, -1));
            } else {
                vibrator.vibrate(VIBRATION, -1);
            }
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone can return null when no tone can be loaded; the sound is then skipped while
        // the vibration still runs.
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public void notify(String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification posted to an unregistered channel is not shown; registering
        // an existing channel id again leaves its user settings as they are.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // FLAG_IMMUTABLE exists from API 23, and Android 12 requires a mutability flag; with
            // FLAG_UPDATE_CURRENT and the same request code, one PendingIntent is reused for every
            // notification.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, launch, flags));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
