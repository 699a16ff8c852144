// Plain stand-in for the ads SDK's touch recorder, which its caller hands in.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.view.MotionEvent;

public interface TouchEventRecorder {
    void record(MotionEvent motionEvent);
}
