package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file. The methods ending in 2 are
 * the same operations under their second name, so a value written with putBoolean2/putString2
 * is read back by getBoolean/getString (and the reverse), also after a restart.
 */
public class PrefsHelper {

    private static final String PREFS_NAME = "app_prefs";

    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public String getString2(String key, String defValue) {
        return getString(key, defValue);
    }

    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void remove2(String key) {
        prefs.edit().remove(key).apply();
    }
}
