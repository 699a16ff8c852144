/*
 * Declares a binder-based callback interface that receives results in several forms, from raw
 * bytes to status codes, along with start and completion signals.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onObject(WrappedObject wrappedObject);

    void onCode(int code);

    void onComplete();

    void onBytes(byte[] bytes);

    void onStart();

    void onStatus(int status);
}
