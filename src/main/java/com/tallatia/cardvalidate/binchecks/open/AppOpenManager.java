/*
 * Loads an app-open ad and shows it when the process comes to the foreground or as soon as loading
 * finishes, coordinating through static flags on Myapplication. The constructor registers for
 * activity callbacks, which keep currentActivity set to the latest created, started or resumed
 * activity. It also registers for process lifecycle events, whose ON_START calls onStart. loadAd
 * checks connectivity and then requests an ad; its callback shows the ad, notifies
 * Myapplication.appOpenListener, or retries after a failure. A Timer also runs AdRefreshTask every
 * two seconds.
 */
package com.tallatia.cardvalidate.binchecks.open;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tallatia.cardvalidate.binchecks.coantacts.AdLoadError;
import com.tallatia.cardvalidate.binchecks.coantacts.AdRefreshTask;
import com.tallatia.cardvalidate.binchecks.coantacts.AdRequest;
import com.tallatia.cardvalidate.binchecks.coantacts.AppOpenAd;
import com.tallatia.cardvalidate.binchecks.coantacts.FullScreenContentCallback;

import java.util.Timer;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so it is shared by every instance; while it is true, showAdIfAvailable does not try
     * to show.
     */
    public static boolean isAdShowing = false;
    /**
     * Set to false when loadAd finds no usable network; nothing in this class sets it back to
     * true.
     */
    public static boolean isConnected = true;
    public static Boolean sessionFlag = true;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public final Application application;
    public Boolean adLoaded = false;
    public FullScreenContentCallback fullScreenCallback;
    public String adUnitId;


    public AppOpenManager(Myapplication myApplication, String appOpenId) {
        application = myApplication;
        adUnitId = appOpenId;
        fullScreenCallback = new FullScreenContentCallback(this);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
        // The Timer runs on its own thread, starting with no delay and repeating every 2000 ms.
        new Timer().schedule(new AdRefreshTask(this), 0, 2000);
    }

    public final void loadAd() {
        boolean isNetConn;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A network counts only if it is both available and connected; a null active network
            // means offline.
            isNetConn = activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                    && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            // Any exception here counts as having no connection.
            Log.d("Connectivity Exception", e.getMessage());
            isNetConn = false;
        }
        if (!isNetConn) {
            isConnected = false;
            return;

        } else {
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {



                        @Override
                        public final void onAdFailedToLoad(AdLoadError loadError) {
                            adLoaded = false;
                            // If a show was waiting on this load, the wait is cleared and the
                            // dismiss listener is told, so the caller can continue as if the ad
                            // had closed.
                            if (Myapplication.showAdOnLoad) {
                                Myapplication.showAdOnLoad = false;
                                if (null != Myapplication.adDismissListener){
                                    Myapplication.adDismissListener.onAdDismissed();
                                }
                            }
                            // Error code 1 stops retrying; any other code requests a new ad at
                            // once.
                            if (loadError.code==1) {
                                return;
                            }
                            loadAd();
                        }

                        @Override
                        public final void onAdLoaded(Object ad) {
                            appOpenAd = (AppOpenAd) ad;
                            adLoaded = true;
                            Log.d("AppOpenManager", "Open ad Loaded1");

                            // With showAdOnLoad set, the ad is shown immediately; otherwise the
                            // listener is only told that it is ready.
                            if (Myapplication.showAdOnLoad) {
                                showAdIfAvailable();
                            } else if (Myapplication.appOpenListener != null) {
                                Myapplication.appOpenListener.onAdLoaded();
                            }
                        }
                    };
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = new AdRequest(requestBuilder);
            AppOpenAd.load(application, adUnitId, request, loadCallback);

        }


    }

    public final void showAdIfAvailable() {

        // An ad already on screen and an ad not yet loaded both prevent a show, but only the first
        // case logs.
        if (!AppOpenManager.isAdShowing) {
            Log.d("AppOpenManager", "Inside showAdIfAvailable " + adLoaded + " ");
            if (adLoaded) {
                Log.d("AppOpenManager", "Open ad Showed1");
                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                // currentActivity is null after the tracked activity is destroyed.
                appOpenAd.show(currentActivity);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad. Because ad not loaded or ad was not dismissed ");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenManager", "onStart " + Myapplication.appStartShown);
        // Shows a loaded ad on foregrounding only while appStartShown is false.
        if (!Myapplication.appStartShown && adLoaded) {
            showAdIfAvailable();
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the current activity's destruction clears the reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }


    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
