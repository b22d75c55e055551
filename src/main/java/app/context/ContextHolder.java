package app.context;

import android.content.Context;

// Holds a static Context reference
public final class ContextHolder {
    /**
     * Static field, so a stored Context stays reachable for the whole process. It is null until
     * something assigns it.
     */
    public static Context context;
}
