/*
 * A shared base for the app's screens. It adds a liveness check that callbacks use before touching
 * a screen.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.app.Activity;

/**
 * Base of the app's screens. They draw their own toolbar, so a plain Activity serves.
 */
public class BaseActivity extends Activity {

    /**
     * True until the screen is finishing or destroyed; callbacks that arrive later leave it alone.
     */
    public final boolean isActivityActive() {
        // Both must hold: a screen that has called finish but is not yet destroyed already counts
        // as inactive.
        return !isFinishing() && !isDestroyed();
    }
}
