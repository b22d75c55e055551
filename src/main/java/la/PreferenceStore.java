package la;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences store for device-level values (e.g. deviceId). */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
