/*
 * Opens the memo_sync_prefs file through the application context and exposes it. joinPath glues
 * two strings with a slash.
 */
package app.memo.sync;

import android.content.Context;
import android.content.SharedPreferences;

/** SharedPreferences wrapper for memo sync config. */
public final class MemoSyncPrefs {
    public final SharedPreferences prefs;

    public MemoSyncPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("memo_sync_prefs", 0);
    }

    public static String joinPath(String base, String name) {
        // No trimming is done, so "a/" and "b" give "a//b".
        return base + "/" + name;
    }
}
