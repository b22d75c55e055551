package ai.assistant;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.auth.SessionManager;
import app.cycle.SessionListener;
import app.memo4.ServiceLocator;

import com.aleyn.router.LRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Logout from the program's start: the routed SessionListener moves the memo sync scope from the account to this device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoSyncAccountListenerTest {
    @Test
    public void sessionEndFallsBackToDeviceScope() {
        Context ctx = ApplicationProvider.getApplicationContext();
        SessionManager.instance.preferenceStore.prefs.edit().putString("deviceId", "phone-7").commit();
        ServiceLocator.provideSettingsStore(ctx).setScope("user:abc");
        SessionListener listener = (SessionListener) LRouter.getByJava(SessionListener.class);
        listener.onSessionEnd(ctx);
        assertEquals("device:phone-7", ServiceLocator.provideSettingsStore(ctx).getScope());
    }
}
