package app.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo3.MemoStore;
import app.memo3.RecordingState;
import app.memo3.RecordingStatus;
import app.memo4.ServiceLocator;
import com.oblanex.ai.memo.record.MemoRecordingService;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Memo tab: MemoRecordFragment shows the records of the memo database (title), and its record
 * button starts MemoRecordingService. Needs libmxopus.so on java.library.path (the button checks the codec).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoHomeScreenTest {
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @After
    public void tearDown() {
        MemoStore.state.setValue(RecordingState.DEFAULT_STATE);
    }

    private static MemoRecord memo(String id, String title, long at, int durationSec) {
        return new MemoRecord(id, "phone", "note", title, false, at, durationSec, "", Collections.emptyList(), "", null,
                Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), "", 2048 + 131072);
    }

    private void waitForTag(String tag) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            compose.waitForIdle();
            try {
                FindersKt.onNodeWithTag(compose, tag, false).assertExists(null);
                return;
            } catch (AssertionError e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(20);
            }
        }
    }

    @Test
    public void tabShowsRecordsAndRecordButtonStartsService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("h1", "Standup notes", 1000L, 65), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("h2", "Shopping ideas", 2000L, 3), c));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MemoRecordFragment()).commitNow();

        waitForTag("memo_record_h1");
        waitForTag("memo_record_h2");
        FindersKt.onNodeWithText(compose, "Standup notes", false, false, false).assertExists(null);
        FindersKt.onNodeWithText(compose, "00:01:05", false, false, false).assertExists(null);

        Shadows.shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        ActionsKt.performClick(FindersKt.onNodeWithTag(compose, "memo_record_button", false));
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(MemoRecordingService.class.getName(), started.getComponent().getClassName());
        assertEquals(RecordingStatus.PREPARING, MemoStore.state.getValue().status);
    }

    @Test
    public void listGroupsRecordsByDayUnderTodayAndYesterday() throws Exception {
        MemoRepository repo = ServiceLocator.provideRepository(ApplicationProvider.getApplicationContext());
        long now = System.currentTimeMillis();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("d1", "Now memo", now, 5), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("d2", "Old memo", now - 86_400_000L, 5), c));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MemoRecordFragment()).commitNow();
        waitForTag("memo_record_d2");
        FindersKt.onNodeWithText(compose, "Today", false, false, false).assertExists(null);
        FindersKt.onNodeWithText(compose, "Yesterday", false, false, false).assertExists(null);
    }

    @Test
    public void mergeDialogTellsTheSelectedCount() throws Exception {
        openSelectionDialog("Merge", "Merge 2 memos");
    }

    @Test
    public void deleteDialogTellsTheSelectedCount() throws Exception {
        openSelectionDialog("Delete", "Delete 2 memos");
    }

    /** Two records selected, then the select bar's [action]: its dialog's message holds [message]. */
    private void openSelectionDialog(String action, String message) throws Exception {
        MemoRepository repo = ServiceLocator.provideRepository(ApplicationProvider.getApplicationContext());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("m1", "One", 1000L, 5), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("m2", "Two", 2000L, 5), c));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemoRecordFragment fragment = new MemoRecordFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitForTag("memo_record_m2");
        RecordViewModel vm = new androidx.lifecycle.ViewModelProvider(fragment).get(RecordViewModel.class);
        vm.selectedIds.setValue(new java.util.HashSet<>(java.util.Arrays.asList("m1", "m2")));
        vm.screenMode.setValue(ScreenMode.SELECTION);
        compose.waitForIdle();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, action, false, false, false));
        compose.waitForIdle();
        FindersKt.onNodeWithText(compose, message, true, false, false).assertExists(null);
    }
}
