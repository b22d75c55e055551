package app.auth;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

/**
 * The app-version branch (kind 0) of the R8-merged ValueSupplier, for SessionManager: ValueSupplier's
 * other kind needs LoginWelcomeActivity, which the Application does not.
 */
public final class AppVersionSupplier implements Function0 {
    public final SessionManager session;

    public AppVersionSupplier(SessionManager session) {
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // 读取应用版本名，取不到或为空白时回退为 "1.0.0"
        String result = null;
        String versionName = null;
        // Any failure in the package lookup is swallowed and ends in the "1.0.0" fallback
        // below.
        try {
            versionName = session.appContext.getPackageManager().getPackageInfo(session.appContext.getPackageName(), 0).versionName;
        } catch (Exception unused) {
        }
        if (versionName != null) {
            if (!StringsKt.isBlank(versionName)) {
                result = versionName;
            }
            if (result != null) {
                return result;
            }
        }
        return "1.0.0";
    }
}
