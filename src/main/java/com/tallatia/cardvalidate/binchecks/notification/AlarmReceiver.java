/*
 * Handles a broadcast either by posting a notification that opens SplashActivity or by recording
 * that one may be sent. The "is_notification_send" flag in the "ads_data" preferences decides
 * which. While that flag is false, the receiver only sets it to true. So only a later broadcast
 * builds the notification through NotificationBuilder and posts it under a fixed id.
 */
package com.tallatia.cardvalidate.binchecks.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.tallatia.cardvalidate.binchecks.R;
import com.tallatia.cardvalidate.binchecks.SplashActivity;
import com.tallatia.cardvalidate.binchecks.coantacts.BigTextStyle;
import com.tallatia.cardvalidate.binchecks.coantacts.NotificationBuilder;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Channel id used on API 26 and above; it replaces the "notify_001" id the builder was created
     * with.
     */
    public static final String Your_channel_id = "Your_channel_id";
    /**
     * A constant id, so each new notification replaces the previous one rather than adding
     * another.
     */
    public static final int notification_id = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String channelId = null;
        SharedPreferences preferences;
        if (context != null) {
            preferences = context.getSharedPreferences("ads_data", Context.MODE_PRIVATE);
            channelId = "notify_001";
        } else {
            preferences = null;
        }
        // Defaults to false when the key has never been written, so the first broadcast takes the
        // else branch below.
        boolean boolean_notificationshow = preferences.getBoolean("is_notification_send", false);
        if (boolean_notificationshow == true) {

            Log.e("fdgfdgfdgfdgfdg", "445454545454545");
            NotificationBuilder builder = new NotificationBuilder(context, channelId);
            Intent intent1 = new Intent(context, SplashActivity.class);

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is passed
            // there; older versions get no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent1, 0);
            }

            BigTextStyle bigtextstyle = new BigTextStyle();
            bigtextstyle.bigText = NotificationBuilder.limitCharSequenceLength("Credit Card Validator");
            builder.notification.icon = R.drawable.ic_icon;


            builder.setAutoCancel();
            builder.contentIntent = pendingIntent;
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength("Credit Card Validator");
            builder.contentText = NotificationBuilder.limitCharSequenceLength("Credit Card Validator is App for Check Credit Card Number.");
            builder.priority = Notification.PRIORITY_MAX;
            builder.setStyle(bigtextstyle);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26; re-creating one with the same id on each broadcast
            // does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(Your_channel_id, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                builder.channelId = Your_channel_id;
            }
            notificationManager.notify(notification_id, builder.build());

        } else {
            SharedPreferences.Editor editor;
            if (context == null) {
                editor = null;
            } else {
                editor = context.getSharedPreferences("ads_data", Context.MODE_PRIVATE).edit();
            }

            // Arms the flag so the next broadcast posts the notification; commit writes it
            // synchronously.
            editor.putBoolean("is_notification_send", true);
            editor.commit();
        }

    }
}
