package app.memo.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo.model.MemoSegment;
import app.memo.model.MemoTodo;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Memo detail: the view model shows a record's summary, todos and transcript segments; a speaker is renamed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoDetailScreenTest {
    interface Body { Object run(kotlin.coroutines.Continuation<? super Object> c); }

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

    @Test
    @SuppressWarnings("unchecked")
    public void recordShownAndSpeakerRenamed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(app);
        MemoRecord record = new MemoRecord("m1", "phone", "record", "Standup", false, 1000L, 30, "", Collections.emptyList(),
                "processed", "", "We ship on Friday. Alice writes the notes.", "Ship on Friday.",
                List.of(new MemoTodo("Write the notes", false)), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), "", "", "", Collections.emptyList(), "local", "", 0L, false, "", "");
        onWorker(c -> repo.saveArticle(record, c));
        onWorker(c -> repo.replaceAll("m1", List.of(
                new MemoSegment(0, 0, 3, "m1", "spk0", "", "We ship on Friday."),
                new MemoSegment(1, 3, 6, "m1", "spk1", "", "Alice writes the notes.")), c));

        MemoDetailViewModel vm = new MemoDetailViewModel(app);
        vm.getQuery().setValue("m1");
        Function2<MemoRecord, Object, Object> loaded = (r, c) -> r != null;
        MemoRecord shown = (MemoRecord) onWorker(c -> FlowKt.first(vm.getQueryState(), (Function2) loaded, c));
        assertEquals("Ship on Friday.", shown.getSummary());
        assertEquals("We ship on Friday. Alice writes the notes.", shown.getTranscript());
        assertEquals("Write the notes", shown.getTodos().get(0).getText());
        Function2<List<MemoSegment>, Object, Object> two = (l, c) -> l.size() == 2;
        List<MemoSegment> segments = (List<MemoSegment>) onWorker(c -> FlowKt.first(vm.getLabelsFlow(), (Function2) two, c));
        assertEquals("Alice writes the notes.", segments.get(1).getText());

        onWorker(c -> new RenameSpeakerTask(vm, "m1", "spk1", " Alice ").run(c));
        Function2<List<MemoSegment>, Object, Object> renamed = (l, c) -> l.size() == 2 && "Alice".equals(l.get(1).getSpeakerName());
        segments = (List<MemoSegment>) onWorker(c -> FlowKt.first(vm.getLabelsFlow(), (Function2) renamed, c));
        assertEquals("", segments.get(0).getSpeakerName());
    }
}
