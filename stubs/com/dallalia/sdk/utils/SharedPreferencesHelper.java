package com.dallalia.sdk.utils;

import android.content.Context;

/**
 * Stand-in for the maker's core SDK, which no registry serves: booleans kept in the Android
 * SharedPreferences of the given name. The host hands in the app's Context with init at start.
 */
public class SharedPreferencesHelper {
    private static SharedPreferencesHelper s_Instance;

    private Context context;

    public static SharedPreferencesHelper getInstance() {
        if (s_Instance == null) {
            s_Instance = new SharedPreferencesHelper();
        }
        return s_Instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean getSharedBoolean(String name, String key, boolean defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public void setSharedBoolean(String name, String key, boolean value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
