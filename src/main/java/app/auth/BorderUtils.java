/*
 * Shares account values process-wide through volatile static fields, so a write on one thread is
 * seen by readers on others; SessionManager.getToken refills cachedToken when it is null or empty.
 */
package app.auth;

public final class BorderUtils {
    public static volatile String cachedAccountEmail;
    public static volatile String cachedLoginName;
    public static volatile String cachedServerUrl;
    public static volatile String cachedToken;
    public static volatile String cachedUserName;

    public static String getCachedToken() {
        return cachedToken;
    }

    public static void setCachedToken(String token) {
        cachedToken = token;
    }
}
