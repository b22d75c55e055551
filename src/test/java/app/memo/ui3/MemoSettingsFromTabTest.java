package app.memo.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.memo.ui.MemoRecordFragment;
import app.memo.model.MemoRecord;
import app.memo4.MemoSettingsState;
import app.memo4.ServiceLocator;

import com.oblanex.ai.memo.ui.settings.MemoSettingsActivity;

import memo.MemoPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.Backend;
import standin.memo.MemoBackend;
import standin.memo.SummaryStyleCatalog;

/**
 * Memo settings from the program's memo tab: "More" opens MemoSettingsActivity; the summary style is picked
 * there from the style catalogue the stand-in backend serves (v2/user/memo/summary-styles) and stored in the memo
 * settings the pipeline reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoSettingsFromTabTest {
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private void waitForText(String text) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            compose.waitForIdle();
            try {
                FindersKt.onNodeWithText(compose, text, false, false, false).assertExists(null);
                return;
            } catch (AssertionError e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(20);
            }
        }
    }

    @Test
    public void openedFromMemoTabAndSummaryStylePicked() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SummaryStyleCatalog catalog = new SummaryStyleCatalog();
        Backend backend = new Backend().add(catalog).add(new MemoBackend());
        String url = backend.start();
        try {
            MemoRecord memo = new MemoRecord("t1", "phone", "note", "Standup notes", false, 1000L, 65, "",
                    java.util.Collections.emptyList(), "", null, java.util.Collections.emptyList(), java.util.Collections.emptyList(), null,
                    java.util.Collections.emptyList(), "", 2048 + 131072);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (sc, c) -> ServiceLocator.provideRepository(app).saveArticle(memo, c));
            // Memo tab: "More" opens the settings page.
            org.robolectric.android.controller.ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = tab.get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MemoRecordFragment()).commitNow();
            waitForText(app.getString(com.oblanex.app.R.string.memo_action_more));
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, app.getString(com.oblanex.app.R.string.memo_action_more), false, false, false));
            ShadowLooper.idleMainLooper();
            Intent started = Shadows.shadowOf(host).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(MemoSettingsActivity.class.getName(), started.getComponent().getClassName());
            tab.pause().stop().destroy();
            app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", url).commit();

            // The settings page: the style row shows the catalogue's default; the sheet lists the active styles.
            Robolectric.buildActivity(MemoSettingsActivity.class, started).setup();
            String styleTitle = app.getString(com.oblanex.app.R.string.memo_settings_style);
            waitForText(app.getString(com.oblanex.app.R.string.memo_style_standard));
            // The card sits below the fold of the test screen: scroll to it first.
            ActionsKt.performScrollTo(FindersKt.onNodeWithText(compose, styleTitle, false, false, false));
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, styleTitle, false, false, false));
            waitForText(app.getString(com.oblanex.app.R.string.memo_style_interview));
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, app.getString(com.oblanex.app.R.string.memo_style_business), false, false, false));
            ShadowLooper.idleMainLooper();
            compose.waitForIdle();

            MemoSettingsState state = MemoSettingsState.getInstance(app);
            assertEquals("business", state.summaryStyleKey.getValue());
            assertEquals("business", state.prefs.getString("summary_style_key", null));
            // The page now names the chosen style.
            waitForText(app.getString(com.oblanex.app.R.string.memo_style_business));
        } finally {
            backend.shutdown();
        }
    }
}
