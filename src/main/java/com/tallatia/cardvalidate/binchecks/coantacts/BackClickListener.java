/*
 * A click listener for the toolbar's back icon. It routes the click into the activity's back
 * handling.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back control: a click presses back on its activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This goes through onBackPressed, not finish, so whatever the activity does for the back
        // key also runs for the icon.
        activity.onBackPressed();
    }
}
