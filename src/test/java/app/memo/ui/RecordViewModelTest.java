package app.memo.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.MemoSettingsState;
import app.memo4.ServiceLocator;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import memo.MemoPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Memo home view model (the decompiled callers' MemoHomeViewModel): the list follows the database, a purpose
 * chip filters it, the search box finds by title, the selection keeps only listed records, the layout follows the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class RecordViewModelTest {
    private static MemoRecord memo(String id, String title, String purpose, long at) {
        return new MemoRecord(id, "phone", "note", title, false, at, 5, "", Collections.emptyList(), purpose, null,
                Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), "", 2048 + 131072);
    }

    /** Waits (main looper running) for the first list of [flow] with [size] items. */
    private static List<MemoRecord> awaitSize(Flow<List<MemoRecord>> flow, int size) throws Exception {
        return awaitList(flow, list -> list.size() == size);
    }

    /** Waits (main looper running) for the first list of [flow] that [test] accepts. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> awaitList(Flow<List<T>> flow, Predicate<List<T>> test) throws Exception {
        ExecutorService ex = Executors.newSingleThreadExecutor();
        try {
            Function2<List<T>, Object, Object> enough = (list, c) -> test.test(list);
            Future<Object> f = ex.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> FlowKt.first(flow, (Function2) enough, c)));
            long end = System.currentTimeMillis() + 10_000;
            while (!f.isDone() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return (List<T>) f.get(1, java.util.concurrent.TimeUnit.SECONDS);
        } finally {
            ex.shutdownNow();
        }
    }

    @Test
    public void labelAddedLaterShowsInLabelList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(app);
        RecordViewModel vm = new RecordViewModel(app);
        // The preset labels land after the home has opened; a label added later joins them.
        awaitList(vm.getAllLabels(), labels -> !labels.isEmpty());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.findOrCreateItem("Gardening", c));
        awaitList(vm.getAllLabels(), labels -> labels.contains("Gardening"));
    }

    @Test
    public void listFilterSearchAndSelection() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("r1", "Team meeting notes", "work", 1000L), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("r2", "Grocery list", "life", 2000L), c));

        RecordViewModel vm = new RecordViewModel(app);
        List<MemoRecord> all = awaitSize(vm.filterPurposeOptions, 2);
        assertEquals("r2", all.get(0).getId()); // newest first

        vm.togglePurpose("work");
        List<MemoRecord> work = awaitSize(vm.filterPurposeOptions, 1);
        assertEquals("r1", work.get(0).getId());

        vm.setSearchDraft("grocery");
        List<MemoRecord> found = awaitSize(vm.searchResults, 1);
        assertEquals("r2", found.get(0).getId());
        vm.setSearchDraft("");
        awaitSize(vm.searchResults, 0);
        vm.setSearchDraft("work"); // MemoFilter's query rule: the purpose is searched too
        assertEquals("r1", awaitSize(vm.searchResults, 1).get(0).getId());

        vm.selectedIds.setValue(new java.util.HashSet<>(java.util.Arrays.asList("r1", "gone")));
        assertEquals(Collections.singletonList("r1"), vm.getValidSelection());

        // Delete the selection: the record leaves the list (a tombstone for cloud sync) and the selection clears.
        DeleteSelectedContinuationKt.deleteSelected(vm, vm.getValidSelection());
        vm.togglePurpose("work");
        List<MemoRecord> left = awaitSize(vm.filterPurposeOptions, 1);
        assertEquals("r2", left.get(0).getId());
        assertEquals(Collections.emptySet(), vm.selectedIds.getValue());

        // Grid picked in the memo settings: the home follows it.
        MemoSettingsState.load(app).setLayoutMode(MemoPrefs.LayoutMode.GRID);
        assertEquals(MemoPrefs.LayoutMode.GRID, vm.layoutMode.getValue());
    }
}
