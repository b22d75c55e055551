package app.firmware;

import android.util.Log;

public final class UpgradeLog {
    public static void log(String prefix, String value, String tag) {
        // tag is the log tag. The message is prefix followed directly by value, with no separator.
        Log.i(tag, new StringBuilder(prefix).append(value).toString());
    }
}
