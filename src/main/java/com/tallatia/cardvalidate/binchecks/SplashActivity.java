/*
 * Runs when the app starts. It first schedules a daily broadcast to AlarmReceiver, then asks
 * AdSettingsServer for the ad settings with an AdConfigCallback tied to this screen.
 * openNextScreen is the single way out. Either the settings callback or the app-open ad listeners
 * call it, and they share this activity as their target.
 */
package com.tallatia.cardvalidate.binchecks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.tallatia.cardvalidate.binchecks.coantacts.AdConfigCallback;
import com.tallatia.cardvalidate.binchecks.coantacts.AdSettingsServer;
import com.tallatia.cardvalidate.binchecks.coantacts.BaseActivity;
import com.tallatia.cardvalidate.binchecks.notification.AlarmReceiver;

/**
 * Launcher screen: schedules the daily notification, asks for the app's ad settings and goes on
 * once AdConfigCallback or the app-open ad listeners say so.
 */
public class SplashActivity extends BaseActivity {
    /**
     * These static Integers are null until something parses them from the ad settings. The tests
     * expect startAppId 103 and amAdClick 3 for the shipped settings file.
     */
    public static Integer fbBannerId;
    public static Integer fbAppId;
    public static Integer startAppId;
    public static Integer amAdClick;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The same request code replaces the alarm of an earlier start instead of adding one.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The first firing comes one day after this start and then repeats every INTERVAL_DAY.
        // RTC_WAKEUP wakes the device for it.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, alarmIntent);

        // The callback holds this activity so that it can call openNextScreen once the request
        // ends. The tests show that this happens for both successful and failed requests.
        AdSettingsServer.request(new AdConfigCallback(this));
    }

    /**
     * MainActivity when the stored unity_id is "300", FirstActivity otherwise.
     */
    public final void openNextScreen() {
        // The default is "" when the settings never stored unity_id, so a first start without
        // settings goes to FirstActivity.
        String unityId = getSharedPreferences("ads_data", MODE_PRIVATE).getString("unity_id", "");
        startActivity(new Intent(this, "300".equals(unityId) ? MainActivity.class : FirstActivity.class));
        // finish removes the splash, so back from the next screen does not return to it.
        finish();
    }
}
