/*
 * Reads and clears integer hardware settings stored in the "device_hw_settings" preferences file,
 * with keys built from the device MAC and a light index.
 */
package app.ui2;

import android.content.Context;

import java.util.Locale;

// Hardware settings per light, stored under "light_<MAC>_<index>"; -1 when unset.
public final class DeviceSettings {
    public static int readHwSetting(int index, Context context, String mac) {
        // Example: mac "aa:bb" with index 2 gives key "light_AA:BB_2", so lowercase and uppercase
        // MACs share the same entries.
        return context.getApplicationContext().getSharedPreferences("device_hw_settings", 0).getInt(buildKey(mac, index), -1);
    }

    /** Forgets every stored hardware setting of one device (on unbind). */
    public static void clearAll(Context context, String mac) {
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("device_hw_settings", 0);
        // Upper-casing with Locale.ROOT matches buildKey, and the trailing underscore keeps a MAC
        // from matching a longer one that begins with it.
        String prefix = "light_" + mac.toUpperCase(Locale.ROOT) + "_";
        android.content.SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) editor.remove(key);
        }
        // All removals go into one asynchronous write.
        editor.apply();
    }

    public static String buildKey(String mac, int index) {
        Locale locale = Locale.ROOT;
        return "light_" + mac.toUpperCase(locale) + "_" + index;
    }
}
