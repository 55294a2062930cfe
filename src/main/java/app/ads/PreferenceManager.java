/*
 * Lazily created singleton that wraps one private SharedPreferences file for boolean flags such as
 * the consent settings.
 */
package app.ads;

import android.content.SharedPreferences;

public class PreferenceManager {
    public static PreferenceManager instance;
    public SharedPreferences preferences;


    public PreferenceManager() {
        // Requires AppState.appContext to be set before the first getInstance call.
        preferences = AppState.appContext.getSharedPreferences("fileName", 0);
    }

    public static PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager();
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk asynchronously, but getBoolean sees the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
