package app.theme;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/** Applies the saved theme (mx_prefs/theme_index) process-wide: index 5 is the dark theme. */
public final class ThemeManager {
    public static void apply(Context context) {
        int themeIndex = context.getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2);
        AppCompatDelegate.setDefaultNightMode(themeIndex == 5 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
