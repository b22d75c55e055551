package app.memo.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.memo4.MemoSettingsState;

import com.oblanex.ai.memo.ui.settings.MemoSettingsActivity;

import memo.MemoPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Memo settings: the page opens; the engine and layout choices are stored and read back by the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoSettingsScreenTest {
    @Test
    public void engineAndLayoutSwitchPersist() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MemoSettingsActivity.class).putExtra("auto_download", false);
        MemoSettingsActivity activity = Robolectric.buildActivity(MemoSettingsActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());

        MemoSettingsState state = MemoSettingsState.getInstance(app);
        state.setEngine(MemoPrefs.SettingsItem.CLOUD);
        state.setEngine(MemoPrefs.SettingsItem.ON_DEVICE);
        state.setLayoutMode(MemoPrefs.LayoutMode.GRID);
        // What another start of the app reads: the stored preferences.
        assertEquals("ON_DEVICE", app.getSharedPreferences(MemoPrefs.PREFS, Context.MODE_PRIVATE).getString("transcribe_engine", null));
        assertEquals(MemoPrefs.LayoutMode.GRID, MemoPrefs.layoutMode(app));
        assertEquals(MemoPrefs.SettingsItem.ON_DEVICE, state.engine.getValue());
    }
}
