package sd;

import android.content.SharedPreferences;

import okhttp3.HttpUrl;

import qd.Environment;

/**
 * Environment settings: the preferences they are read from, the current environment and the base URL.
 * The base URL is a path ("/" for PROD); the server it is resolved against is the environment
 * preference {@code server_host} (for example {@code http://127.0.0.1:8080}).
 */
public final class ActiveMacRegistry {
    public static SharedPreferences preferences;
    public static Environment environment = Environment.PROD;
    public static String baseUrl;

    public static String getBaseUrl() {
        String host = preferences != null ? preferences.getString("server_host", null) : null;
        HttpUrl server = host != null ? HttpUrl.parse(host) : null;
        return server != null && baseUrl != null ? server.resolve(baseUrl).toString() : baseUrl;
    }

    public static String baseUrl() {
        return getBaseUrl();
    }
}
