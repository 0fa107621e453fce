/*
 * Holds the app-wide singleton, set in onCreate, that every screen reaches through getInstance.
 * checkResponse is the entry point for server replies: a good reply copies the user fields and
 * every config entry into preferences, and the typed getters later read them with defaults.
 * Outgoing requests identify the user with Base64 JSON built from the stored id and username.
 * Encoded replies are unwrapped the same way by decodeResponse.
 */
package com.renvolix.earnfactoresdalys.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application: keeps the signed-in user and the server's config values in one
 * SharedPreferences store, and owns the Volley request queue.
 */
public class App extends Application {

    /**
     * The user keys copied on a good reply and removed on logout. Logout never removes config
     * keys.
     */
    private static final String[] USER_FIELDS = {"id", "username", "fullname", "email", "balance", "state", "refer_code", "user_code"};

    /**
     * Null until onCreate runs. The static helpers below dereference it.
     */
    private static App instance;
    private SharedPreferences prefs;
    private RequestQueue requestQueue;
    /**
     * The last outcome of checkResponse: 0 after success, the server's code on an error reply, and
     * 999 when parsing failed.
     */
    private int errorCode;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must follow the assignment above, because loadState reads instance, and every getter
        // needs prefs to be set.
        loadState();
    }

    public static App getInstance() {
        return instance;
    }

    public static void loadState() {
        // Reassigns prefs on the singleton. Every getter and setter reads through this field.
        instance.prefs = instance.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static void resetState() {
        // Clears user fields and config values alike, unlike logout, which removes only
        // USER_FIELDS.
        instance.prefs.edit().clear().apply();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, which counts as offline.
        return info != null && info.isConnected();
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Created on first use, so a process that never sends a request never builds a queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    /**
     * Stores the user and the config values of a good reply; for an error reply keeps its code.
     */
    public boolean checkResponse(JSONObject response) {
        try {
            if (response.getBoolean("error")) {
                // optInt gives 0 when error_code is absent, so an error reply without a code
                // leaves errorCode at 0 while still returning false.
                errorCode = response.optInt("error_code");
                return false;
            }
            // All puts go into one editor that is applied at the end, so a reply missing any field
            // stores nothing at all.
            SharedPreferences.Editor editor = prefs.edit();
            for (String field : USER_FIELDS) {
                // getString throws when a field is absent, and that lands in the catch below.
                editor.putString(field, response.getString(field));
            }
            JSONObject config = response.getJSONObject("config");
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = config.get(key);
                // Booleans keep their type so getBoolean can read them. Everything else becomes a
                // string: a config value 5 is stored as "5" and read back by getIntConfig.
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else {
                    editor.putString(key, String.valueOf(value));
                }
            }
            editor.apply();
            errorCode = 0;
            return true;
        } catch (JSONException e) {
            errorCode = 999;
            return false;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The signed-in user's id, 0 when nobody is signed in. */
    public long getId() {
        // Throws NumberFormatException if the stored id is not numeric.
        return Long.parseLong(getString("id", "0"));
    }

    /** The account state: 0 is active. */
    public int getState() {
        return Integer.parseInt(getString("state", "0"));
    }

    public void logout() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String field : USER_FIELDS) {
            editor.remove(field);
        }
        editor.apply();
    }

    /** The "data" field of a request: the signed-in user, as Base64 of a JSON object. */
    public String getUserData() {
        return encode(userJson());
    }

    public String getRedeemData(String payoutId, String account) {
        try {
            // Adds payout_id and account to the user object before encoding, so id, username and
            // the payout choice travel in one field.
            return encode(userJson().put("payout_id", payoutId).put("account", account));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads an encoded reply, {"data": Base64 of the reply's JSON}. */
    public String decodeResponse(String response) throws JSONException {
        // Throws JSONException when the reply is not JSON or lacks "data". The decoded bytes are
        // read as UTF-8.
        return new String(Base64.decode(new JSONObject(response).getString("data"), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    private JSONObject userJson() {
        try {
            // The id goes out as the stored string, "0" when nobody is signed in.
            return new JSONObject().put("id", getString("id", "0")).put("username", getUsername());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(JSONObject json) {
        // NO_WRAP keeps the output on one line with no line breaks inside the field.
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String getUsername() {
        return getString("username", "");
    }

    public String getDisplayName() {
        return getString("fullname", "");
    }

    public String getEmail() {
        return getString("email", "");
    }

    public String getUserCode() {
        return getString("user_code", "");
    }

    public String getBalance() {
        return getString("balance", "0");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getIntConfig(String key, int defaultValue) {
        // The default is turned into a string and parsed back, so a stored non-numeric value
        // throws NumberFormatException rather than falling back to the default.
        return Integer.parseInt(getString(key, String.valueOf(defaultValue)));
    }
}
