package app.memo.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.memo.model.MemoLabel;

import com.oblanex.ai.memo.ui.label.MemoLabelActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Labels page: the page opens from the app; through its view model a label is added, moved, renamed, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoLabelScreenTest {
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    interface Body { Object run(kotlin.coroutines.Continuation<? super Object> c); }

    /** Runs [b] off the main thread while the main looper keeps running (viewModelScope / Compose use it). */
    static Object onWorker(Body b) throws Exception {
        ExecutorService ex = Executors.newSingleThreadExecutor();
        try {
            Future<Object> f = ex.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> b.run(c)));
            long end = System.currentTimeMillis() + 10_000;
            while (!f.isDone() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return f.get();
        } finally {
            ex.shutdownNow();
        }
    }

    @SuppressWarnings("unchecked")
    static List<String> namesWhen(Flow<List<MemoLabel>> flow, int size) throws Exception {
        Function2<List<MemoLabel>, Object, Object> enough = (list, c) -> list.size() == size;
        List<MemoLabel> labels = (List<MemoLabel>) onWorker(c -> FlowKt.first(flow, (Function2) enough, c));
        List<String> names = new ArrayList<>();
        for (MemoLabel l : labels) names.add(l.getName());
        return names;
    }

    @Test
    public void labelsPageAddsMovesRenamesAndDeletes() throws Exception {
        MemoLabelActivity activity = Robolectric.buildActivity(MemoLabelActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        // The composed page asked the activity for its view model (MemoLabelScreen's viewModel()).
        boolean asked = false;
        for (String key : activity.getViewModelStore().keys()) asked |= key.endsWith(MemoLabelViewModel.class.getCanonicalName());
        assertTrue(asked);
        MemoLabelViewModel vm = new ViewModelProvider(activity).get(MemoLabelViewModel.class);
        onWorker(c -> MemoLabelAddContinuationKt.add(vm, "Work", c));
        onWorker(c -> MemoLabelAddContinuationKt.add(vm, "Idea", c));
        assertEquals(List.of("Work", "Idea"), namesWhen(vm.getLabels(), 2));
        List<MemoLabel> labels = vm.getLabels().getValue();
        String ideaId = labels.get(1).getId();
        vm.move(ideaId, -1);
        Function2<List<MemoLabel>, Object, Object> ideaFirst = (list, c) -> list.size() == 2 && list.get(0).getId().equals(ideaId);
        onWorker(c -> FlowKt.first(vm.getRepository().observeLabels(), (Function2) ideaFirst, c));
        onWorker(c -> MemoLabelRenameContinuationKt.rename(vm, ideaId, "Ideas", c));
        MemoLabel work = labels.get(0);
        onWorker(c -> MemoLabelDeleteContinuationKt.delete(vm, work, c));
        assertEquals(List.of("Ideas"), namesWhen(vm.getRepository().observeLabels(), 1));
    }

    @Test
    public void labelNameStopsAtSixteenCharacters() {
        Robolectric.buildActivity(MemoLabelActivity.class).setup().get();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Add label", false, false, false));
        compose.waitForIdle();
        TextActionsKt.performTextInput(compose.onNode(FiltersKt.hasSetTextAction(), false), "abcdefghijklmnopqrst");
        compose.waitForIdle();
        FindersKt.onNodeWithText(compose, "abcdefghijklmnop", false, false, false).assertExists(null);
    }
}
