// Replacement for AndroidX's NotificationCompat.Builder, handing on to Notification.Builder.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public String channelId;
    /** Its icon is the small icon. */
    public final Notification notification = new Notification();
    /**
     * These are set directly, so unlike NotificationCompat.Builder's setters, nothing cuts the
     * title or text to 5120 characters.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    private boolean autoCancel;
    private BigTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /**
     * Takes no boolean, so it can only turn auto-cancel on, unlike
     * NotificationCompat.Builder.setAutoCancel.
     */
    public void setAutoCancel() {
        autoCancel = true;
    }

    public void setStyle(BigTextStyle style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setAutoCancel(autoCancel);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        return builder.build();
    }
}
