package app.memo.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import standin.Backend;
import standin.memo.MemoBackend;

/** MemoSyncApi against the stand-in backend: push, pull from a cursor, conflict on a stale base, fetch, bad cursor. */
public class MemoSyncApiTest {
    private final Backend backend = new Backend();
    private final MemoBackend memo = new MemoBackend();
    private MemoSyncApi api;
    private static final String SCOPE = "device:d1";

    @Before
    public void setUp() throws Exception {
        backend.add(memo);
        api = new Retrofit.Builder().baseUrl(backend.start()).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(MemoSyncApi.class);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private static RemoteRecord record(String id, String title, Long base) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"created_at\":1000,\"duration_sec\":3"
                + (base != null ? ",\"base_updated_at\":" + base : "") + "}", RemoteRecord.class);
    }

    @SuppressWarnings("unchecked")
    private <T> ApiResult<T> call(kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> f)
            throws InterruptedException {
        return (ApiResult<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> f.invoke(scope, c));
    }

    @Test
    public void pushPullConflictFetch() throws Exception {
        PushRequest first = new PushRequest(java.util.Arrays.asList(record("m1", "one", null), record("m2", "two", null)),
                Collections.emptyList());
        ApiResult<PushResponse> pushed = call((s, c) -> api.push(SCOPE, first, c));
        assertEquals(2, pushed.getData().getAccepted().size());
        long rev1 = pushed.getData().getAccepted().get(0).getUpdatedAt();

        ApiResult<MemoPullData> page = call((s, c) -> api.pull(SCOPE, new MemoPullRequest(null, false), c));
        assertTrue(page.getSuccess());
        assertEquals(2, page.getData().getRecords().size());
        String cursor = page.getData().getNextCursor();

        // An edit based on the stored revision lands; a second edit from the same stale base is refused.
        ApiResult<PushResponse> edit = call((s, c) -> api.push(SCOPE,
                new PushRequest(Collections.singletonList(record("m1", "one!", rev1)), Collections.emptyList()), c));
        assertEquals(1, edit.getData().getAccepted().size());
        ApiResult<PushResponse> stale = call((s, c) -> api.push(SCOPE,
                new PushRequest(Collections.singletonList(record("m1", "one?", rev1)), Collections.emptyList()), c));
        assertEquals("CONFLICT", stale.getData().getRejected().get(0).getReason());
        assertEquals(edit.getData().getAccepted().get(0).getUpdatedAt(), stale.getData().getRejected().get(0).getServerRevision());

        ApiResult<MemoPullData> next = call((s, c) -> api.pull(SCOPE, new MemoPullRequest(cursor, false), c));
        assertEquals(1, next.getData().getRecords().size());
        assertEquals("one!", next.getData().getRecords().get(0).getTitle());
        assertFalse(next.getData().getHasMore());

        ApiResult<MemoPullData> fetched = call((s, c) -> api.fetch(SCOPE, new MemoFetchRequest(Collections.singletonList("m2")), c));
        assertEquals("two", fetched.getData().getRecords().get(0).getTitle());
        // Another scope sees nothing.
        ApiResult<MemoPullData> other = call((s, c) -> api.pull("device:d2", new MemoPullRequest(null, false), c));
        assertTrue(other.getData().getRecords().isEmpty());
    }

    @Test
    public void invalidCursorIsABusinessError() throws Exception {
        try {
            call((s, c) -> api.pull(SCOPE, new MemoPullRequest("garbage", false), c));
            throw new AssertionError("expected HTTP 400");
        } catch (retrofit2.HttpException e) {
            ErrorCode code = MemoResponseParser.parseRecord(e.response().errorBody().string());
            assertEquals("SYNC_CURSOR_INVALID", code.getCode());
        }
        assertNull(MemoResponseParser.parseRecord("not json"));
    }
}
