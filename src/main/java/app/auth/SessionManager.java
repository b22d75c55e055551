/*
 * Supplies the session token and a persistent device id from the application context. getToken
 * reads the in-memory BorderUtils.cachedToken and reloads it from the secure_prefs preferences
 * only when it is null or empty, so later calls skip the disk read. getDeviceId prefers an id
 * already saved in the preference store and otherwise saves the Android ID the first time a
 * non-empty one is available.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.oblanex.app.OblaNexApplication;

import kotlin.LazyKt;

import la.PreferenceStore;

import kotlin.Lazy;

/** 认证管理器：负责 token 与设备 ID 的读取/缓存。  */
public final class SessionManager {
    /** The app-wide instance; the Application creates it. */
    public static volatile SessionManager instance;

    /**
     * The Application's context, so the manager never holds an Activity.
     */
    public final Context appContext;
    public final PreferenceStore preferenceStore;
    public final Lazy appVersion$delegate;

    public SessionManager(OblaNexApplication app) {
        this.appContext = app.getApplicationContext();
        this.preferenceStore = new PreferenceStore(this.appContext);
        // The version is resolved at most once, on first access, through AppVersionSupplier (ValueSupplier kind 0).
        this.appVersion$delegate = LazyKt.lazy(new AppVersionSupplier(this));
    }

    public final String getToken() {
        Context appContext = this.appContext;
        String cachedToken = BorderUtils.cachedToken;
        // An empty cached string counts as missing, so while no token is stored every call reads
        // secure_prefs again.
        if (cachedToken == null || cachedToken.length() == 0) {
            SharedPreferences sharedPreferences = appContext.getApplicationContext().getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
            BorderUtils.cachedToken = sharedPreferences.getString("token", null);
        }
        String token = BorderUtils.cachedToken;
        // A token missing from both memory and preferences comes back as an empty string, never
        // null.
        if (token == null) {
            token = "";
        }
        return token;
    }

    /**
     * synchronized stops two threads from both finding the store empty and writing the Android ID
     * at the same time.
     */
    public final synchronized String getDeviceId() {
        String storedId = this.preferenceStore.prefs.getString("deviceId", null);
        if (storedId != null && storedId.length() > 0) {
            return storedId;
        }
        // Settings.Secure can return null here; that becomes an empty string.
        String androidId = Settings.Secure.getString(this.appContext.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "";
        }
        // Only a non-empty id is saved, so an empty result is returned but queried again on the
        // next call.
        if (androidId.length() > 0) {
            this.preferenceStore.prefs.edit().putString("deviceId", androidId).apply();
        }
        return androidId;
    }
}
