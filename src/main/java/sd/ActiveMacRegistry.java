package sd;

import android.content.SharedPreferences;

import qd.Environment;

/** Environment settings: the preferences they are read from, the current environment and the base URL. */
public final class ActiveMacRegistry {
    public static SharedPreferences preferences;
    public static Environment environment = Environment.PROD;
    public static String baseUrl;

    public static String getBaseUrl() {
        return baseUrl;
    }
}
