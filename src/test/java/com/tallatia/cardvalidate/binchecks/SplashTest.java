/*
 * Runs SplashActivity against ad-settings files and reports which screen it opens. It also checks
 * what the settings store in the "ads_data" preferences and that the daily alarm is set. The
 * listeners and flags in Myapplication and AppOpenManager are static and outlive each test, so
 * they are reset before each one.
 */
package com.tallatia.cardvalidate.binchecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tallatia.cardvalidate.binchecks.coantacts.AdSettingsServer;
import com.tallatia.cardvalidate.binchecks.notification.AlarmReceiver;
import com.tallatia.cardvalidate.binchecks.open.AppOpenManager;
import com.tallatia.cardvalidate.binchecks.open.Myapplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Robolectric supplies one application per test, and these preferences are the same "ads_data"
     * file the app reads and writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("ads_data", 0);

    /**
     * Static state is put back to its starting values so that no test sees another test's listener
     * or showing flag.
     */
    @Before
    public void reset() {
        Myapplication.showAdOnLoad = true;
        Myapplication.adDismissListener = null;
        Myapplication.appOpenListener = null;
        AppOpenManager.isAdShowing = false;
        // By default the shipped settings file under stubs is served; individual tests point the
        // server at their own files.
        AdSettingsServer.settingsFile = new File("stubs/ad-config.json");
    }

    /**
     * This returns the class name of the screen the splash starts within two seconds, or null if
     * it starts none.
     */
    private String nextScreenAfterSplash() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppLauncher.awaitStartedIntent(2000);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The JSON is written to a fresh temporary file, which becomes the only settings the server
     * will serve.
     */
    private void settings(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        AdSettingsServer.settingsFile = file;
    }

    @Test
    public void storesTheShippedSettingsSchedulesTheAlarmAndGoesOnAfterTheAppOpenAd() throws Exception {
        // The flag is set to true first, so the later false proves that the settings handling
        // cleared it.
        prefs.edit().putBoolean("is_notification_send", true).commit();

        // The shipped unity_id is "400", not "300", so the splash goes to FirstActivity.
        assertEquals(FirstActivity.class.getName(), nextScreenAfterSplash());

        // Each pair is a preference key and the value the shipped settings should store under it.
        // The key is also used as the assertion message, so a failure names the missing key.
        String[][] expected = {{"am_banner_id", "am-banner"}, {"am_native_advance", "am-native"},
                {"am_app_id", "am-app"}, {"am_revered_video", "am-app-open"}, {"am_interstitial_id", "am-interstitial"},
                {"am_ad_click", "3"}, {"unity_id", "400"}, {"unity_banner", "Banner"},
                {"unity_interstitial", "Interstitial"}, {"rating_status", "1"}, {"fb_banner_id", "101"},
                {"fb_native_banner_id", "fb-native-banner"}, {"fb_app_id", "102"},
                {"fb_interstitial_id", "fb-interstitial"}, {"fb_ad_click", "2"}, {"fb_native_id", "fb-native"},
                {"start_app_id", "103"}};
        for (String[] pair : expected) {
            assertEquals(pair[0], pair[1], prefs.getString(pair[0], null));
        }
        assertFalse(prefs.getBoolean("is_notification_send", true));
        // The shared static fields hold the same numbers as integers, for example "103" becomes
        // 103.
        assertEquals(Integer.valueOf(103), SplashActivity.startAppId);
        assertEquals(Integer.valueOf(3), SplashActivity.amAdClick);
        // The app-open ad was shown and dismissed before the splash went on.
        assertFalse(Myapplication.showAdOnLoad);

        // This is the repeating alarm from onCreate; its interval must be exactly one day and its
        // target AlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void withShowOnLoadOffGoesOnOnceTheAdHasLoaded() throws Exception {
        // Only two entries are given: the AdMob app id and the id stored as "am_revered_video".
        // Every other key is absent.
        settings("{\"ad_key_data\":[{\"name\":\"AdMob\",\"sname\":\"App ID\",\"key_data\":\"1111\"},"
                + "{\"name\":\"AdMob\",\"sname\":\"Rewarded Video\",\"key_data\":\"am-app-open\"}]}");

        assertEquals(FirstActivity.class.getName(), nextScreenAfterSplash());
        // The run must leave an app-open listener installed and no ad marked as showing.
        assertNotNull(Myapplication.appOpenListener);
        assertFalse(AppOpenManager.isAdShowing);
    }

    @Test
    public void settingsWithoutKeysStoreOnlyTheFlagAndTheFailedAdLoadLetsTheSplashGoOn() throws Exception {
        prefs.edit().putBoolean("is_notification_send", true).commit();
        // An empty object parses but has no ad_key_data, so no keys are stored while the
        // notification flag is still reset.
        settings("{}");

        // The splash still goes on, here after the app-open ad fails to load.
        assertEquals(FirstActivity.class.getName(), nextScreenAfterSplash());
        assertNull(prefs.getString("am_banner_id", null));
        assertNull(prefs.getString("unity_id", null));
        assertFalse(prefs.getBoolean("is_notification_send", true));
    }

    @Test
    public void aFailedRequestGoesToFirstActivityOrWithUnityId300ToMainActivity() throws Exception {
        // A file that does not exist makes the request fail, and the splash still goes on.
        AdSettingsServer.settingsFile = new File(folder.getRoot(), "missing.json");
        assertEquals(FirstActivity.class.getName(), nextScreenAfterSplash());

        // Unparseable text also fails, and a stored unity_id of "300" sends the splash to
        // MainActivity instead.
        settings("not json");
        prefs.edit().putString("unity_id", "300").commit();
        assertEquals(MainActivity.class.getName(), nextScreenAfterSplash());
    }
}
