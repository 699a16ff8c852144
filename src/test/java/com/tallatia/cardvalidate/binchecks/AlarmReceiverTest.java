/*
 * Drives AlarmReceiver twice with empty intents under Robolectric. The first broadcast only arms
 * the "is_notification_send" flag; the second posts the notification, whose fields are checked.
 */
package com.tallatia.cardvalidate.binchecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.tallatia.cardvalidate.binchecks.notification.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void theFirstBroadcastArmsTheNextPostsTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        AlarmReceiver receiver = new AlarmReceiver();

        // The receiver ignores the intent's content, so an empty Intent is enough.
        receiver.onReceive(app, new Intent());
        assertTrue(app.getSharedPreferences("ads_data", 0).getBoolean("is_notification_send", false));
        // No notification has been posted yet; the first broadcast only stored the flag.
        assertEquals(0, shadowOf(notifications).size());

        receiver.onReceive(app, new Intent());
        // The notification is fetched by the receiver's own id constant, so the test follows any
        // change to that id.
        Notification notification = shadowOf(notifications).getNotification(AlarmReceiver.notification_id);
        assertEquals(AlarmReceiver.Your_channel_id, notification.getChannelId());
        assertEquals("Credit Card Validator", shadowOf(notification).getContentTitle().toString());
        assertEquals("Credit Card Validator is App for Check Credit Card Number.",
                shadowOf(notification).getContentText().toString());
        assertEquals("Credit Card Validator", shadowOf(notification).getBigText().toString());
        assertEquals(R.drawable.ic_icon, notification.getSmallIcon().getResId());
        // With auto-cancel, a tap removes the notification as well as opening the app.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The tap opens SplashActivity, so launching from the notification goes through the
        // settings request like a normal start.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
