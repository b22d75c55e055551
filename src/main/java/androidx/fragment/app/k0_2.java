package androidx.fragment.app;

import android.util.Log;

/** R8 outline (app code placed in this package by R8): Log.w(tag, prefix + value). */
public final class k0_2 {
    private k0_2() {
    }

    public static void a(String prefix, Object value, String tag) {
        Log.w(tag, prefix + value);
    }
}
