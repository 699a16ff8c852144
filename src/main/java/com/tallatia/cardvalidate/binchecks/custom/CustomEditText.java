/*
 * An EditText whose pre-IME key events go through the view's normal key dispatch, and which
 * declares a back-key listener interface whose setters ignore their argument.
 */
package com.tallatia.cardvalidate.binchecks.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CustomEditText extends EditText {



    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    // Pre-IME key events go straight to the normal key dispatch.
    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Returning the dispatch result means that a key the view consumes counts as handled
        // before the input method receives it.
        return super.dispatchKeyEvent(event);
    }

    public interface OnEditTextImeBackListener {
        void onImeBack();
    }


    // The listener is not stored.
    public void setOnEditTextImeBackListener(OnEditTextImeBackListener listener) {

    }


    public void setOnEditTextImeBackListener1(OnEditTextImeBackListener listener) {

    }

}
