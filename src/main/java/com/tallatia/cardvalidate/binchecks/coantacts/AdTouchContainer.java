/*
 * Wraps one view in a frame that fills its parent. The frame passes every intercepted touch to a
 * recorder without consuming it, and destroys any AdWebView children after removing them.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class AdTouchContainer extends FrameLayout {
    public final TouchEventRecorder touchListener;

    public AdTouchContainer(Context context, View view, TouchEventRecorder touchListener) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(view);
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        this.touchListener.record(motionEvent);
        // Returning false leaves each touch with the child views, so recording never interferes
        // with normal handling.
        return false;
    }

    @Override
    public final void removeAllViews() {
        // AdWebView children are collected first, because getChildAt can no longer reach them once
        // super.removeAllViews has run. Each one is destroyed only after it has been detached.
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            View childAt = getChildAt(childIndex);
            if (childAt != null && (childAt instanceof AdWebView)) {
                arrayList.add((AdWebView) childAt);
            }
        }
        super.removeAllViews();
        int size = arrayList.size();
        while (index < size) {
            ((AdWebView) arrayList.get(index)).destroy();
            index++;
        }
    }
}
