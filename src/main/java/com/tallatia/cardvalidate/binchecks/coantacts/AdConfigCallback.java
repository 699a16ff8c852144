/*
 * Handles the result of the ad-configuration request made from the splash screen. On failure it
 * sends the user from the splash screen to one of two activities, chosen by the stored "unity_id"
 * value. On success it leniently parses the JSON into an AdApiModel and writes each ad unit's key
 * into the "ads_data" shared preferences, under a key chosen by network name and slot name. It
 * then reads some of those values back into static fields on SplashActivity and Myapplication and
 * initialises the app-open manager. If the splash screen is still active, it finally installs
 * either a load listener or a dismiss listener, depending on Myapplication.showAdOnLoad.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.tallatia.cardvalidate.binchecks.FirstActivity;
import com.tallatia.cardvalidate.binchecks.MainActivity;
import com.tallatia.cardvalidate.binchecks.SplashActivity;
import com.tallatia.cardvalidate.binchecks.adutills.AdApiModel;
import com.tallatia.cardvalidate.binchecks.adutills.AdDataModel;
import com.tallatia.cardvalidate.binchecks.open.Myapplication;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public final class AdConfigCallback extends JsonResponseCallback {
    /**
     * The splash screen used for navigation and for the "ads_data" preferences; both callbacks
     * read everything through it.
     */
    public final SplashActivity splashActivity;

    public AdConfigCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Navigation happens only while the splash activity reports itself active, so a failure
        // that arrives after it has closed launches nothing.
        if (this.splashActivity.isActivityActive()) {
            Log.d("letsSee", "look: $responseBody Failed" + th.getLocalizedMessage());
            SharedPreferences sharedPref;
            if (this.splashActivity == null) {
                sharedPref = null;
            } else {
                sharedPref = this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE);
            }
            // A stored "unity_id" of exactly "300" leads to MainActivity. Any other value,
            // including the empty default when no success has ever saved one, leads to
            // FirstActivity.
            if (Objects.equals(sharedPref.getString("unity_id", ""), "300")) {
                this.splashActivity.startActivity(new Intent(this.splashActivity, MainActivity.class));
            } else {
                this.splashActivity.startActivity(new Intent(this.splashActivity, FirstActivity.class));
            }
        }
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        SharedPreferences.Editor edit;
        // Lenient parse of the response into AdApiModel
        Gson gson = new Gson();
        // Gson reads the JSONObject's string form, not the object itself.
        String json = jsonObject.toString();
        Object parsed;
        if (json == null) {
            parsed = null;
        } else {
            // Lenient mode lets the reader accept relaxed JSON, such as unquoted names. The
            // finally block switches it back off whatever the outcome.
            JsonReader reader = new JsonReader(new StringReader(json));
            reader.setLenient(true);
            boolean isEmpty = true;
            try {
                // isEmpty turns false only after peek finds a first token. An EOFException thrown
                // by peek therefore means an empty document and gives null, while one thrown
                // during reading is treated as a syntax error.
                reader.peek();
                isEmpty = false;
                parsed = gson.getAdapter(TypeToken.get(AdApiModel.class)).read(reader);
            } catch (EOFException e) {
                // An empty document yields null
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
                parsed = null;
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // Rethrows the adapter's AssertionError as a new one with a prefixed message,
                // keeping the original as its cause.
                AssertionError error = new AssertionError("AssertionError (GSON 2.9.0): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                reader.setLenient(false);
            }
            if (parsed != null) {
                try {
                    // Once a value has been read, any token left before the end of the document,
                    // such as a second top-level value, is rejected rather than silently ignored.
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // For an empty document parsed is null, and the cast passes it through as null.
        AdApiModel adApiModel = AdApiModel.class.cast(parsed);
        Log.d("letsSee", "look:" + jsonObject.toString());
        if (this.splashActivity == null) {
            edit = null;
        } else {
            edit = this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE).edit();
        }
        // Each entry is routed first by network name and then by slot name, and unmatched
        // combinations are skipped. Two entries with the same pair write to one key, so the later
        // one wins.
        ArrayList<AdDataModel> list = adApiModel.ad_key_data;
        if (list != null) {
            for (AdDataModel adDataModel : list) {
                switch (adDataModel.name) {
                    case "AdMob":
                        switch (adDataModel.sname) {
                            case "Banner":
                                edit.putString("am_banner_id", adDataModel.getKeyData());
                                break;
                            case "Native Banner":
                                edit.putString("am_native_advance", adDataModel.getKeyData());
                                break;
                            case "App ID":
                                edit.putString("am_app_id", adDataModel.getKeyData());
                                break;
                            case "Rewarded Video":
                                edit.putString("am_revered_video", adDataModel.getKeyData());
                                break;
                            case "Interstitial":
                                // Interstitial entries also carry a click setting. It is stored as
                                // "am_ad_click" and parsed into SplashActivity.amAdClick further
                                // down.
                                edit.putString("am_interstitial_id", adDataModel.getKeyData());
                                edit.putString("am_ad_click", adDataModel.getAd_click());
                                break;
                        }
                        break;
                    case "Unity":
                        if ("App ID".equals(adDataModel.sname)) {
                            // For Unity only the App ID entry is used. Its key becomes "unity_id",
                            // the value onFailure later checks; the banner and interstitial
                            // placements are fixed strings; and the entry's review status goes to
                            // "rating_status".
                            edit.putString("unity_id", adDataModel.getKeyData());
                            edit.putString("unity_banner", "Banner");
                            edit.putString("unity_interstitial", "Interstitial");
                            edit.putString("rating_status", adDataModel.getRevStatus());
                        }
                        break;
                    case "FaceBook":
                        switch (adDataModel.sname) {
                            case "Banner":
                                edit.putString("fb_banner_id", adDataModel.getKeyData());
                                break;
                            case "Native Banner":
                                edit.putString("fb_native_banner_id", adDataModel.getKeyData());
                                break;
                            case "App ID":
                                edit.putString("fb_app_id", adDataModel.getKeyData());
                                break;
                            case "Interstitial":
                                edit.putString("fb_interstitial_id", adDataModel.getKeyData());
                                edit.putString("fb_ad_click", adDataModel.getAd_click());
                                break;
                            case "Native":
                                edit.putString("fb_native_id", adDataModel.getKeyData());
                                break;
                        }
                        break;
                    case "StartApp":
                        if ("App ID".equals(adDataModel.sname)) {
                            edit.putString("start_app_id", adDataModel.getKeyData());
                        }
                        break;
                }
            }
            // commit writes the whole batch synchronously before the read-backs below.
            edit.commit();
        } else {
            Log.d("letsSee", "null");
        }
        if (this.splashActivity == null) {
            edit = null;
        } else {
            edit = this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE).edit();
        }
        // The notification flag is reset to false on every successful response through its own
        // editor, even when the list was absent.
        edit.putBoolean("is_notification_send", false);
        edit.commit();
        // All four conversions share one try block. Integer.valueOf throws on an empty or
        // non-numeric string, which skips every later assignment, and the exception is swallowed.
        // For example, if "fb_banner_id" is missing, none of the four fields change and they keep
        // their earlier values.
        try {
            SharedPreferences sharedPref = this.splashActivity == null ? null : this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE);
            SplashActivity.fbBannerId = Integer.valueOf(sharedPref.getString("fb_banner_id", ""));
            SharedPreferences sharedPref2 = this.splashActivity == null ? null : this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE);
            SplashActivity.fbAppId = Integer.valueOf(sharedPref2.getString("fb_app_id", ""));
            SharedPreferences sharedPref3 = this.splashActivity == null ? null : this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE);
            SplashActivity.startAppId = Integer.valueOf(sharedPref3.getString("start_app_id", ""));
            SharedPreferences sharedPref4 = this.splashActivity == null ? null : this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE);
            SplashActivity.amAdClick = Integer.valueOf(sharedPref4.getString("am_ad_click", ""));
        } catch (Exception e) {
        }
        SharedPreferences sharedPref5 = this.splashActivity == null ? null : this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE);
        // An AdMob app id of "1111" turns off showing an ad on load. That flag decides which
        // listener is installed at the end.
        if (sharedPref5.getString("am_app_id", "").equals("1111")) {
            Myapplication.showAdOnLoad = Boolean.FALSE;
        }
        SharedPreferences sharedPref6 = this.splashActivity == null ? null : this.splashActivity.getSharedPreferences("ads_data", Context.MODE_PRIVATE);
        String string = sharedPref6.getString("am_revered_video", "");
        // Both branches pass the stored string, because the else branch only runs when that string
        // is already empty.
        if (!string.isEmpty()) {
            Myapplication.appOpenInitializer.initAppOpenManager(string);
        } else {
            Myapplication.appOpenInitializer.initAppOpenManager("");
        }
        if (this.splashActivity.isActivityActive()) {
            Log.d("letsSee", "look: $responseBody");
            SplashActivity splashActivity = this.splashActivity;
            // Exactly one static listener is set on each response: appOpenListener when
            // showAdOnLoad is false, and adDismissListener otherwise.
            if (!Myapplication.showAdOnLoad) {
                Myapplication.appOpenListener = new AdLoadListener(splashActivity);
            } else {
                Myapplication.adDismissListener = new AdDismissListener(splashActivity);
            }
        }
    }
}
