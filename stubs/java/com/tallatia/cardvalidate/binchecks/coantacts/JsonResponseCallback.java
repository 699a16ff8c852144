// Stand-in for the HTTP library's JSON response handler.
package com.tallatia.cardvalidate.binchecks.coantacts;

import org.json.JSONObject;

public abstract class JsonResponseCallback {
    public abstract void onSuccess(JSONObject jsonObject);

    public abstract void onFailure(Throwable th);
}
