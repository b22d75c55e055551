package theme;

import android.app.Application;

import app.theme.ThemeManager;

/** Installs the saved theme at start, before any activity is created. */
public final class ThemeInstaller {
    public static void install(Application application) {
        ThemeManager.apply(application);
    }
}
