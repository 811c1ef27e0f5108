/*
 * A singleton holds the application context and the NotificationManager. On first use it registers
 * the notification channel on Android O and later. sendNotification builds a notification on that
 * channel and posts it under one fixed id, so only one is ever shown at a time.
 */
package com.zalreren.redenvelope.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalreren.redenvelope.R;

/**
 * Posts the app's system notifications.
 */
public class NotificationTools {
    /**
     * Channel id used both when the channel is created and by every notification.
     */
    private static final String CHANNEL_ID = "redenvelope";
    /**
     * Every notification is posted under this id, so each new one replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 1;
    private static NotificationTools instance;

    private final Context context;
    private final NotificationManager manager;

    private NotificationTools(Context context) {
        // The singleton keeps the application context, so no activity passed in is held for the
        // life of the process.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on; on older versions they are skipped
        // and the channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    this.context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Only the context from the first call is used; later arguments are ignored.
     */
    public static synchronized NotificationTools getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationTools(context);
        }
        return instance;
    }

    /**
     * Shows content under the app's name; a tap opens target. A new one replaces the last.
     */
    public void sendNotification(String content, Class<?> target) {
        Intent intent = new Intent(context, target);
        // NEW_TASK is required to start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, a later call for the same target reuses the
        // existing PendingIntent and updates it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
