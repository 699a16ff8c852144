// Stand-in for the HTTP library's logging interceptor: logs each exchange through android.util.Log.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.util.Log;

public final class LoggingInterceptor {
    /** 0 logs nothing, 1 to 3 the request and status lines, 4 the body too. */
    public int level;

    public void log(ParsedUrl url, int status, String body) {
        if (level > 0) {
            Log.d("HttpClient", "GET " + url + " -> " + status);
        }
        if (level >= 4) {
            Log.d("HttpClient", body);
        }
    }
}
