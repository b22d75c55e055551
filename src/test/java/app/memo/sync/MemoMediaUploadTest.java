package app.memo.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import app.auth.SessionManager;
import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import memo.audio.MemoAudioStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.Backend;
import standin.memo.MemoBackend;

/**
 * Memo media sync from the program's start: a guest memo with its audio (raw Ogg/Opus + metadata) is pushed,
 * its two files go through the stand-in's quota / signed PUT / finalize, and the record keeps the object keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoMediaUploadTest {
    @Test
    public void audioOfAPushedMemoIsUploadedAndKeyed() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        Backend backend = new Backend();
        MemoBackend memo = new MemoBackend();
        backend.add(memo);
        String url = backend.start();
        try {
            ctx.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", url).commit();
            SessionManager.instance.preferenceStore.prefs.edit().putString("deviceId", "phone-1").commit();
            // Media goes up only on an unmetered network (Wi-Fi).
            ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
            MemoAudioStore store = ServiceLocator.provideFileStore(ctx);
            byte[] audio = "OggS stand-in audio bytes of memo m1".getBytes(StandardCharsets.UTF_8);
            Files.write(new File(store.audioDir(), "m1.raw.opus").toPath(), audio);
            Files.write(new File(store.audioDir(), "m1.metadata.properties").toPath(), "duration=3\n".getBytes(StandardCharsets.UTF_8));
            MemoRepository repo = ServiceLocator.provideRepository(ctx);
            MemoRecord local = new MemoRecord("m1", "phone", "note", null, false, 1000L, 3, "memo/audio/m1.raw.opus",
                    Collections.emptyList(), null, null, Collections.emptyList(), Collections.emptyList(), null,
                    Collections.emptyList(), "", 8 + 1024 + 2048 + 131072);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(local, c));

            MemoSyncEngine engine = MemoSyncEngine.getInstance(ctx);
            MemoSyncEngine.Result result = (MemoSyncEngine.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> engine.runSync(c));
            assertTrue(result.getOk());

            MemoRecord saved = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.findEntry("m1", c));
            assertFalse(saved.getAudioObjectKey().isEmpty());
            assertFalse(saved.getAudioMetaObjectKey().isEmpty());
            Map<String, byte[]> objects = memo.objects;
            assertEquals(2, objects.size());
            assertArrayEquals(audio, objects.get(saved.getAudioObjectKey()));
        } finally {
            backend.shutdown();
        }
    }
}
