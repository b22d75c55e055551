package app.firmware;

import android.util.Log;

public final class UpgradeLog {
    public static void log(String str2, String str, String str3) {
        // str3 is the log tag. The message is str2 followed directly by str, with no separator.
        Log.i(str3, new StringBuilder(str2).append(str).toString());
    }
}
