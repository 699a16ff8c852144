// Plain stand-in for the ads SDK's ad web view.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
