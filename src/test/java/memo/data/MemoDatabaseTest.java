package memo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.memo.MemoLabelEntity;
import app.memo.MemoRecordEntity;
import app.memo.MemoSegmentEntity;
import app.memo.PhotoRow;
import app.memo.TodoRow;
import app.memo.database.MemoDatabaseHolder;
import app.memo.model.MemoLabel;
import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo5.MemoSyncScope;

import com.oblanex.ai.memo.data.database.MemoDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Memo database schema v8: one DAO per table, records with JSON list columns, segments, labels. */
@RunWith(RobolectricTestRunner.class)
public class MemoDatabaseTest {

    interface Body { Object run(kotlin.coroutines.Continuation<? super Object> c); }

    static Object block(Body b) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> b.run(c));
    }

    static MemoRecordEntity record(String id, String scope, String purpose) {
        return new MemoRecordEntity(id, "phone", "record", "t-" + id, false, 1000L, 12, "memo/audio/" + id + ".opus",
                Arrays.asList(1, 2, 3), "pending", purpose, "", "", Collections.singletonList(new TodoRow("buy milk", false)),
                Collections.emptyList(), Collections.emptyList(), Collections.singletonList(new PhotoRow("p.jpg", "", 3)), "",
                "", "", Collections.emptyList(), "local", scope, 0L, false, "", "");
    }

    @Test
    public void recordsSegmentsAndLabelsRoundTrip() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoDatabase db = MemoDatabaseHolder.INSTANCE.getDatabase(ctx);
        block(c -> db.recordDao().upsert(record("r1", "user:1", "meeting"), c));
        block(c -> db.recordDao().upsert(record("r2", "user:1", ""), c));
        List<MemoRecordEntity> all = (List<MemoRecordEntity>) block(c -> db.recordDao().getAll("user:1", c));
        assertEquals(2, all.size());
        MemoRecordEntity r1 = (MemoRecordEntity) block(c -> db.recordDao().findById("r1", c));
        assertEquals(Arrays.asList(1, 2, 3), r1.waveform);
        assertEquals("buy milk", r1.todos.get(0).text);
        assertEquals(3, r1.photos.get(0).atSec);

        block(c -> db.segmentDao().replaceAll("r1", Arrays.asList(
                new MemoSegmentEntity(0, 0, 4, "r1", "s1", "", "hello"),
                new MemoSegmentEntity(1, 4, 9, "r1", "s2", "", "world")), c));
        block(c -> db.segmentDao().updateTitleAndSummary("r1", "s2", "Alice", c));
        List<MemoSegmentEntity> segs = (List<MemoSegmentEntity>) block(c -> db.segmentDao().getByRecord("r1", c));
        assertEquals(2, segs.size());
        assertEquals("Alice", segs.get(1).speakerName);

        block(c -> db.labelDao().insert(new MemoLabelEntity("l1", "meeting", 0, 1L, "user:1", 0L, false, "local"), c));
        assertEquals(0, block(c -> db.labelDao().maxSortOrder("user:1", c)));
        assertEquals("l1", ((MemoLabelEntity) block(c -> db.labelDao().findByName("meeting", "user:1", c))).id);

        // soft delete hides the record; deleting the record cascades to its segments
        block(c -> db.recordDao().markDeleted(Collections.singletonList("r2"), c));
        assertNull(block(c -> db.recordDao().findById("r2", c)));
        block(c -> db.recordDao().deleteByIds(Collections.singletonList("r1"), c));
        assertEquals(0, ((List<?>) block(c -> db.segmentDao().getByRecord("r1", c))).size());
    }

    @Test
    public void repositoryStoresRecordsAndReusesLabels() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoSyncScope scope = new MemoSyncScope(ctx);
        scope.setScope("user:7");
        MemoRepository repo = new MemoRepository(MemoDatabaseHolder.INSTANCE.getDatabase(ctx), scope);
        MemoLabel a = (MemoLabel) block(c -> repo.findOrCreateItem("  Work  ", c));
        MemoLabel b = (MemoLabel) block(c -> repo.findOrCreateItem("Work", c));
        assertEquals(a.getId(), b.getId());
        assertEquals("Work", a.getName());
        MemoRecord rec = new MemoRecord("m1", "phone", "record", "Standup", false, 5000L, 30, "memo/audio/x.opus",
                Arrays.asList(4, 5), "done", "Work", "hello", "sum", Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), "", "", "", Collections.emptyList(), "local", "user:7", 0L, false, "", "");
        block(c -> repo.saveArticle(rec, c));
        List<MemoRecord> all = (List<MemoRecord>) block(c -> repo.loadAll(c));
        assertEquals(1, all.size());
        assertEquals("Standup", all.get(0).getTitle());
        assertEquals(Arrays.asList("Work"), block(c -> repo.collectNames(c)));
    }

    @Test
    public void labelScreenModelAddsRenamesAndDeletesLabels() throws Exception {
        android.app.Application application = ApplicationProvider.getApplicationContext();
        app.memo4.ServiceLocator.provideSettingsStore(application).setScope("user:8");
        app.memo.label.MemoLabelViewModel vm = new app.memo.label.MemoLabelViewModel(application);
        MemoRepository repo = vm.getRepository();
        block(c -> app.memo.label.MemoLabelAddContinuationKt.add(vm, "Work", c));
        block(c -> app.memo.label.MemoLabelAddContinuationKt.add(vm, "Idea", c));
        List<MemoLabel> labels = (List<MemoLabel>) block(c -> kotlinx.coroutines.flow.FlowKt.first(repo.observeLabels(), c));
        assertEquals(Arrays.asList("Work", "Idea"), Arrays.asList(labels.get(0).getName(), labels.get(1).getName()));
        String workId = labels.get(0).getId();
        block(c -> app.memo.label.MemoLabelRenameContinuationKt.rename(vm, workId, "Job", c));
        MemoLabel idea = labels.get(1);
        block(c -> app.memo.label.MemoLabelDeleteContinuationKt.delete(vm, idea, c));
        labels = (List<MemoLabel>) block(c -> kotlinx.coroutines.flow.FlowKt.first(repo.observeLabels(), c));
        assertEquals(1, labels.size());
        assertEquals("Job", labels.get(0).getName());
    }
}
