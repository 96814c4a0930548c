package com.zalmevel.lab.varis.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings, kept in the app's shared preferences.
 */
public final class AppSettings {

    private static final String PREFERENCES_NAME = "AppSettings";

    private static final String SERVER_URL_KEY = "ServerUrl";

    /**
     * The CI server's public API address. It ends in '/', since Retrofit refuses a base URL
     * without it.
     */
    private static final String DEFAULT_SERVER_URL = "https://api.travis-ci.com/";

    private final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public final String getServerUrl() {
        return preferences.getString(SERVER_URL_KEY, DEFAULT_SERVER_URL);
    }

    public final void setServerUrl(String serverUrl) {
        preferences.edit().putString(SERVER_URL_KEY, serverUrl).apply();
    }
}
