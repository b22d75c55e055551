/*
 * Supplies the shared GoogleSignInHelper, creating it on first use with double-checked locking on
 * the companion object. The unlocked read returns at once when an instance exists. The second read
 * inside the lock stops a thread that waited from replacing an instance another thread has just
 * created.
 */
package app.login;

import app.auth.GoogleSignInHelper;
import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import kotlin.jvm.functions.Function0;

public final class SessionStoreProvider implements Function0<GoogleSignInHelper> {
    @Override // jg.Function0
    public final GoogleSignInHelper invoke() {
        GoogleSignInHelper.Companion companion = GoogleSignInHelper.Companion;
        GoogleSignInHelper googleSignInHelper = GoogleSignInHelper.instance;
        if (googleSignInHelper != null) {
            return googleSignInHelper;
        }
        synchronized (companion) {
            googleSignInHelper = GoogleSignInHelper.instance;
            if (googleSignInHelper == null) {
                googleSignInHelper = new GoogleSignInHelper();
                GoogleSignInHelper.instance = googleSignInHelper;
            }
        }
        return googleSignInHelper;
    }
}
