/*
 * Sets up app-wide state when the process starts. It stores a string resource in the "ads_data"
 * preferences, starts ads SDK initialization unless that is already running or done, resets the
 * splash-ad flag, and creates a notification channel on API 26 and above. It also installs
 * appOpenInitializer, which builds an AppOpenManager with a unit id taken from preferences or from
 * its argument. AppOpenManager reads the static fields here during loading and foregrounding.
 */
package com.tallatia.cardvalidate.binchecks.open;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;

import com.tallatia.cardvalidate.binchecks.R;
import com.tallatia.cardvalidate.binchecks.coantacts.AdDismissListener;
import com.tallatia.cardvalidate.binchecks.coantacts.AdLoadListener;
import com.tallatia.cardvalidate.binchecks.coantacts.AdLogger;
import com.tallatia.cardvalidate.binchecks.coantacts.AdFlags;
import com.tallatia.cardvalidate.binchecks.coantacts.AdsConfig;
import com.tallatia.cardvalidate.binchecks.coantacts.AdsFeatureFlags;
import com.tallatia.cardvalidate.binchecks.coantacts.AdapterStatusListener;
import com.tallatia.cardvalidate.binchecks.coantacts.BackgroundInitTask;
import com.tallatia.cardvalidate.binchecks.coantacts.ExecutorInitTask;
import com.tallatia.cardvalidate.binchecks.coantacts.InitializationListener;
import com.tallatia.cardvalidate.binchecks.coantacts.MobileAdsInitializer;
import com.tallatia.cardvalidate.binchecks.coantacts.ThreadPools;

public class Myapplication extends Application {

    public static AppOpenInitializer appOpenInitializer;
    /**
     * While false, AppOpenManager.onStart shows a loaded ad each time the process comes to the
     * foreground.
     */
    public static Boolean appStartShown = false;

    /**
     * True makes AppOpenManager show an ad as soon as it loads; a failed load resets it to false.
     */
    public static Boolean showAdOnLoad = true;
    public static AdLoadListener appOpenListener;

    public static AdDismissListener adDismissListener;

    @Override
    public final void onCreate() {
        super.onCreate();
        String myVal = getString(R.string.admin);
        SharedPreferences.Editor editor = getSharedPreferences("ads_data", MODE_PRIVATE).edit();

        editor.putString("test_app_id", myVal);
        editor.commit();

        EmptyAdCallback emptyAdCallback = new EmptyAdCallback();

        // Initialize the Mobile Ads SDK.
        MobileAdsInitializer mobileAds = MobileAdsInitializer.getInstance();
        boolean startInitialization = false;
        // Under the SDK lock, only one caller starts initialization. A call made during
        // initialization only queues its listener, and a call made after completion calls
        // getInitializationStatus instead.
        synchronized (mobileAds.lock) {
            if (mobileAds.isInitializing) {
                mobileAds.pendingListeners.add(emptyAdCallback);
            } else if (!mobileAds.isInitialized) {
                mobileAds.isInitializing = true;
                mobileAds.pendingListeners.add(emptyAdCallback);
                startInitialization = true;
            } else {
                mobileAds.getInitializationStatus();
            }
        }
        if (startInitialization) {
            // Setup runs outside the first lock, while holding the setting-manager lock; a
            // RemoteException is only logged and initialization still goes on.
            synchronized (mobileAds.settingManagerLock) {
                try {
                    mobileAds.createSettingManager(this);
                    mobileAds.settingManager.setInitializationListener(new InitializationListener(mobileAds));
                    mobileAds.settingManager.setAdapterStatusListener(new AdapterStatusListener());
                } catch (RemoteException e) {
                    AdLogger.logError("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.initialize(this);
                // Initialization leaves the calling thread only if a feature flag and the
                // INIT_IN_BACKGROUND config flag are both true. The background executor is tried
                // first, then initExecutor; otherwise initialization runs on the main thread.
                if ((Boolean) AdsFeatureFlags.initOnBackgroundThread.getValue()
                        && (Boolean) AdsConfig.instance.flags.getFlag(AdFlags.INIT_IN_BACKGROUND)) {
                    AdLogger.logInfo("Initializing on bg thread");
                    ThreadPools.backgroundExecutor.execute(new BackgroundInitTask(mobileAds, this));
                } else if ((Boolean) AdsFeatureFlags.initOnExecutor.getValue()
                        && (Boolean) AdsConfig.instance.flags.getFlag(AdFlags.INIT_IN_BACKGROUND)) {
                    ThreadPools.initExecutor.execute(new ExecutorInitTask(mobileAds, this));
                } else {
                    AdLogger.logInfo("Initializing on calling thread");
                    mobileAds.initializeOnCallingThread(this);
                }
            }
        }

        SharedPreferences.Editor editor1 = getSharedPreferences("ads_data", MODE_PRIVATE).edit();

        // Resets splashAd to false on each process start.
        editor1.putBoolean("splashAd", false);
        editor1.commit();

        appOpenInitializer = new AppOpenInitializer() {

            @Override
            public final void initAppOpenManager(String id) {


                SharedPreferences sharedPreferences;
                String unitId = null;
                (sharedPreferences = (Myapplication.this == null ? null : Myapplication.this.getSharedPreferences("ads_data", Context.MODE_PRIVATE))).edit();

                String appopen_id = sharedPreferences.getString("am_revered_video", "");

                // A non-empty stored "am_revered_video" value overrides the id passed in; an empty
                // or missing value falls back to that id.
                if (!appopen_id.isEmpty()) {
                    unitId = appopen_id;
                } else {

                    unitId = id;
                }

                // Each call builds a new manager with its own registrations and its own refresh
                // timer.
                new AppOpenManager(Myapplication.this, unitId);
            }

        };

        // Notifications need a channel from API 26, so this one is created on each process start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "exampleChannel";
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Example Channel",
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }
}
