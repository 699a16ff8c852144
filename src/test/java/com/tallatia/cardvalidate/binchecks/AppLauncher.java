/*
 * Acts as a host for the whole app under Robolectric. It resolves the manifest's launch intent,
 * builds each screen through resume, prints its visible texts, and then waits for the next screen
 * the app starts. The loop ends when a screen starts nothing within two seconds. The helpers open
 * and awaitStartedIntent are shared with LookupTest and ScreensTest.
 */
package com.tallatia.cardvalidate.binchecks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lookupserver.BinLookupServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app under Robolectric as its host. It launches the manifest's launcher,
 * follows each screen the app starts as the host would, and prints each screen's name and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The local lookup server must be running before any screen can reach the validator's
        // lookup.
        BinLookupServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the launcher activity's intent, here SplashActivity's.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity screen = open(intent);
            System.out.println("== " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());
            // A null result ends the walk. The last screen printed is the one that started nothing
            // within two seconds.
            intent = awaitStartedIntent(2000);
        }
    }

    /** Creates, starts and resumes the screen an intent names, as the host does. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // This needs an explicit component; an intent naming only an action would throw here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and makes the window visible, so views
        // are laid out as on a device.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the app starts a screen, or null after the given time. */
    public static Intent awaitStartedIntent(long millis) throws InterruptedException {
        // Time is measured with the wall clock, not Robolectric's clock, so background threads
        // such as network replies get real time to finish.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // idle runs everything queued on the main looper, including tasks posted from other
            // threads, such as a Handler post or a callback.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A started activity ends the wait at once. Otherwise the loop gives up only after the
            // deadline, returning null. For example, awaitStartedIntent(500) on a screen that
            // starts nothing returns null after about half a second.
            if (intent != null || System.currentTimeMillis() > end) {
                return intent;
            }
            // A short sleep yields to the worker threads between idle passes instead of spinning.
            Thread.sleep(20);
        }
    }

    private static void printTexts(View view) {
        // isShown skips views that are hidden themselves or have a hidden ancestor, and length
        // skips empty labels, so only text a user could read is printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // The walk is depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
