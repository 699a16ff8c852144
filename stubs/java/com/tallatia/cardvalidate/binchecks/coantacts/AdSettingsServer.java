// Plain stand-in for the app's ad-settings server: answers with the settings JSON in a local file.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class AdSettingsServer {
    /** The settings the server answers with; a test may point it elsewhere. */
    public static File settingsFile = new File("stubs/ad-config.json");

    /** Answers later on the main looper: onSuccess with the settings, onFailure when unreadable. */
    public static void request(JsonResponseCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject settings;
            try {
                settings = new JSONObject(new String(Files.readAllBytes(settingsFile.toPath()), "UTF-8"));
            } catch (IOException | JSONException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(settings);
        });
    }
}
