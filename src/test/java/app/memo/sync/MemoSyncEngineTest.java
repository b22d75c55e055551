package app.memo.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.auth.SessionManager;
import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import standin.Backend;
import standin.memo.MemoBackend;

/**
 * Memo cloud sync from the program's start (OblaNexApplication wires session and base URL): a memo recorded on
 * this phone (guest: device scope) is pushed to the stand-in backend and marked uploaded with the server's
 * revision; a memo another phone pushed into the same scope is pulled into the local database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoSyncEngineTest {
    @Test
    public void pushesLocalMemoAndPullsRemoteOne() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        Backend backend = new Backend();
        MemoBackend memo = new MemoBackend();
        backend.add(memo);
        String url = backend.start();
        try {
            ctx.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", url).commit();
            SessionManager.instance.preferenceStore.prefs.edit().putString("deviceId", "phone-1").commit();
            MemoRepository repo = ServiceLocator.provideRepository(ctx);
            MemoRecord local = new MemoRecord("sync-1", "phone", "note", null, false, 1000L, 3, "", Collections.emptyList(),
                    null, null, Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), "", 8 + 1024 + 2048 + 131072);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(local, c));

            MemoSyncEngine engine = MemoSyncEngine.getInstance(ctx);
            MemoSyncEngine.Result first = (MemoSyncEngine.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> engine.runSync(c));
            assertTrue(first.getOk());
            assertEquals(1, first.getPushed());
            Map<String, JsonObject> server = memo.rows("device:phone-1", "records");
            assertTrue(server.containsKey("sync-1"));
            long revision = server.get("sync-1").get("updated_at").getAsLong();
            MemoRecord pushed = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.findEntry("sync-1", c));
            assertEquals("uploaded", pushed.getSyncState());
            assertEquals(revision, pushed.getUpdatedAt());

            // Another phone of the same scope pushes a memo; the next round pulls it.
            MemoSyncApi api = new Retrofit.Builder().baseUrl(url).client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(MemoSyncApi.class);
            RemoteRecord other = new Gson().fromJson("{\"id\":\"sync-2\",\"title\":\"from the other phone\",\"created_at\":2000,\"duration_sec\":5}", RemoteRecord.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> api.push("device:phone-1", new PushRequest(Collections.singletonList(other), Collections.emptyList()), c));
            MemoSyncEngine.Result second = (MemoSyncEngine.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> engine.runSync(c));
            assertTrue(second.getOk());
            MemoRecord pulled = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.findEntry("sync-2", c));
            assertNotNull(pulled);
            assertEquals("from the other phone", pulled.getTitle());
            assertEquals("uploaded", pulled.getSyncState());
        } finally {
            backend.shutdown();
        }
    }
}
