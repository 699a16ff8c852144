// Replacement for the framework's IME-aware EditText that CustomEditText extends.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ImeAwareEditText extends EditText {
    public ImeAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
