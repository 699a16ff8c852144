/*
 * Implements ApiCall.Callback for BList. Both outcomes first hide the progress layout of the
 * validator screen that owns the call. Success then serialises the answer for openChackActivity,
 * and failure shows a short toast.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import com.tallatia.cardvalidate.binchecks.ValidaterChackActivity;
import com.tallatia.cardvalidate.binchecks.apidata.appmodel.BList;

/**
 * Receives the BIN lookup's reply: the result goes on to ChackActivity as JSON, a failure to a
 * toast. Either way the progress view is hidden.
 */
public final class BinResponseCallback implements ApiCall.Callback<BList> {
    public final ValidaterChackActivity activity;

    public BinResponseCallback(ValidaterChackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(BList bList) {
        // The progress layout is hidden before anything else, so it is gone even if navigation or
        // the toast runs into trouble. LookupTest checks that it is GONE on both paths.
        activity.progressLayout.setVisibility(View.GONE);
        // The parsed BList is turned back into JSON with Gson, which is the form ChackActivity
        // parses again from its extra.
        activity.openChackActivity(new Gson().toJson(bList));
    }

    @Override
    public final void onFailure(Throwable th) {
        activity.progressLayout.setVisibility(View.GONE);
        // LookupTest matches this exact text for a number the lookup does not know.
        Toast.makeText(activity, "Could not check the card number", Toast.LENGTH_SHORT).show();
    }
}
